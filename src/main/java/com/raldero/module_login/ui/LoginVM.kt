package com.raldero.module_login.ui

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.App
import com.raldero.common.base.BaseViewModel
import com.raldero.module_login.bean.CodeBean
import com.raldero.module_login.bean.LoginBean

class LoginVM : BaseViewModel() {
    private val repo by lazy { LoginRepo() }
    private val _login = MutableLiveData<LoginBean>()
    val login: LiveData<LoginBean> = _login
    private val _code = MutableLiveData<CodeBean>()
    val code: LiveData<CodeBean> = _code
    /**
     * Results are posted to login; a failed call leaves the previous value in place.
     */
    fun login(phone: String, code: String, isRemember: Boolean) {
        launch {
            // The device name is sent to the server as the login equipment
            val equipment: String =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // DEVICE_NAME only exists from API 25, so older devices, and devices where it
                    // is unset, report the hardware model instead.
                    Settings.Global.getString(App.context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
                } else {
                    Build.MODEL;
                }
            // Set on the main thread, since the repository call has already returned from the IO
            // dispatcher.
            _login.value = repo.login(phone, code,equipment, isRemember)
        }
    }
    fun getCode(phone: String) {
        launch {
            // Each request replaces the last value, so observers receive only the latest reply.
            _code.value = repo.getCode(phone)
        }
    }
}
