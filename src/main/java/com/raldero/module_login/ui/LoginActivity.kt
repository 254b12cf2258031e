/*
 * Logs in by phone and SMS code. The code button asks the view model to send a code. Once the
 * agreement box is ticked, the login button sends the phone, the code and the remember-me state.
 * The login observer stores the session in MMKV and opens home, while the code observer only
 * toasts the server's message.
 */
package com.raldero.module_login.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.activity.user_info_product_url
import com.raldero.common.activity.web_url
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.navigation
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.common.router.RouterPaths
import com.raldero.login.databinding.ActivityLoginBinding

/**
 * 登录: a code is sent to the phone typed, and phone + code log in. A successful login keeps the
 * session (token, user type, phone, user id) and opens the home screen; a failed one shows the
 * server's message and stays.
 */
class LoginActivity : BaseActivity() {

    private val binding: ActivityLoginBinding by ActivityBinderLazy(ActivityLoginBinding::class.java, this)
    /**
     * Because vm is lateinit, initViewModel must run before initListener or observer touch it.
     */
    private lateinit var vm: LoginVM

    override fun initViewModel() {
        vm = getActivityViewModel(LoginVM::class.java)
    }

    override fun initView() {
        binding.root
    }

    override fun initListener() {
        // Selection state stands in for checkboxes here. Login reads both of them.
        binding.llRememberMe.setOnClickListener { it.isSelected = !it.isSelected }
        binding.tvAgreement.setOnClickListener { it.isSelected = !it.isSelected }
        binding.tvLook.setOnClickListener {
            navigation(RouterPaths.WEB, Bundle().apply { putString(web_url, user_info_product_url) })
        }
        binding.tvGetCode.setOnClickListener { vm.getCode(phone()) }
        binding.tvLogin.setOnClickListener {
            if (!binding.tvAgreement.isSelected) {
                ToastUtils.showShort("请先阅读并同意用户协议")
            } else {
                vm.login(phone(), binding.tvPassWord.text.toString().trim(), binding.llRememberMe.isSelected)
            }
        }
    }

    override fun observer() {
        vm.code.observe(this) { ToastUtils.showShort(it.msg) }
        vm.login.observe(this) {
            MMKVHelper.saveUserToken(it.token)
            MMKVHelper.setUserType(it.userProperty)
            // The phone is read from the field when the reply arrives, not when login was tapped.
            MMKVHelper.setUserPhone(phone())
            MMKVHelper.setUserId(it.userId)
            navigation(RouterPaths.MAIN_MAIN)
            finish()
        }
    }

    override fun initData() {}

    /**
     * Trimmed, so that stray spaces are not sent with the code request or the login.
     */
    private fun phone() = binding.tvUserName.text.toString().trim()
}
