package com.raldero.common.tools

import android.content.Context
import android.text.TextUtils
import com.raldero.common.mmkv.MMKVHelper

object UserInfoManager {
    /**
     * Read from the stored user type on each use, so it follows the user who is logged in now.
     */
    val isSeller: Boolean get() = MMKVHelper.getUserType() == "SALE"

    @JvmStatic
    fun isLoginNeedToLogin(context: Context?): Boolean {
        if (isLogin) return true
        clearUserInfo()
        return false
    }

    /**
     * Logged in means the token is neither null nor empty.
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(userToken)

    fun loginOut() {
        clearUserInfo()
    }

    private fun clearUserInfo() {
        MMKVHelper.saveUserToken(null)
    }

    @JvmStatic
    val userToken: String?
        get() = null
}
