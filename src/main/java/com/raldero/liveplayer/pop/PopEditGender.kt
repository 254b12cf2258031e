/*
 * Bottom sheet with two choices that reports which one was tapped. After onCreate binds the
 * inflated layout, tapping llMan sends 0 and tapping llWoman sends 1 to the callback set through
 * setItemClick.
 */
package com.raldero.liveplayer.pop

import android.content.Context
import com.raldero.liveplayer.R
import com.raldero.liveplayer.databinding.PopEditGenderBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 修改性别
 */
class PopEditGender(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_edit_gender
    }

    private var mBinding: PopEditGenderBinding? = null
    override fun onCreate() {
        super.onCreate()
        mBinding = PopEditGenderBinding.bind(popupImplView)
        mBinding?.apply {
            //男
            llMan.setOnClickListener {
                itemClick(0)
            }
            //女
            llWoman.setOnClickListener {
                itemClick(1)
            }
        }
    }

    /**
     * Starts as a no-op and is read at click time, so setItemClick may be called before or after
     * the popup is shown.
     */
    private var itemClick: (id: Int) -> Unit = {}

    fun setItemClick(listener: (id: Int) -> Unit) {
        itemClick = listener
    }
}
