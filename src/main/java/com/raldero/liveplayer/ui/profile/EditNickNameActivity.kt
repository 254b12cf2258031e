/*
 * Lets the user type a new nickname and submit it to EditProfileVM through the title bar's
 * right-hand action. The screen closes when the result reports code 0. The current nickname
 * arrives as the "nickName" extra and is shown only as hint text, so the field starts empty. A
 * clear icon shows while the field holds text.
 */
package com.raldero.liveplayer.ui.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.addShadow
import com.raldero.common.view.title.OnRightClickListener
import com.raldero.liveplayer.databinding.ActivityEditNickNameBinding

class EditNickNameActivity : BaseActivity() {

    private val mBinding: ActivityEditNickNameBinding by ActivityBinderLazy(ActivityEditNickNameBinding::class.java, this)

    /**
     * Null until initViewModel runs, and every use goes through a safe call, so a call made before
     * then does nothing.
     */
    private var vm: EditProfileVM ?= null

    override fun initData() {

    }

    override fun initView() {
        mBinding.titleView.addShadow()
        mBinding.etNewNickName.setHint(intent.getStringExtra("nickName"))
        mBinding.titleView.setOnRightClickListener(object : OnRightClickListener{
            override fun onRightClick() {
                // Sends the typed text untrimmed, and the hint is never part of it.
                vm?.updateNickName(mBinding.etNewNickName.text.toString())
            }
        })
    }

    override fun initListener() {
        super.initListener()
        mBinding.etNewNickName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The icon shows for any non-empty text, including text made only of spaces.
                if(mBinding.etNewNickName.text.toString().isNotEmpty()){
                    mBinding.ivDelete.visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift.
                    mBinding.ivDelete.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        mBinding.ivDelete.setOnClickListener {
            // Once setText empties the field, the watcher also hides the icon, so both paths leave
            // it invisible.
            mBinding.ivDelete.visibility = View.INVISIBLE
            mBinding.etNewNickName.setText("")
        }

    }

    override fun observer() {
        super.observer()
        // A successful answer closes the screen; a failure shows the server's message and stays.
        vm?.editNickName?.observe(this, Observer{
            if (it.code == 0) finish() else ToastUtils.showShort(it.msg)
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(EditProfileVM::class.java)
    }

}
