/*
 * Repository over LoginApiService: each call obtains the service from ApiHelper, runs inside
 * BaseRepository's withIO block and unwraps the ApiResponse with data(), so callers get the bean
 * itself.
 */
package com.raldero.module_login.ui

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.module_login.bean.CodeBean
import com.raldero.module_login.bean.LoginBean
import com.raldero.module_login.http.LoginApiService

class LoginRepo : BaseRepository() {
    suspend fun login(phone: String, code: String, equipment: String, isRemember: Boolean): LoginBean =
        withIO {
            ApiHelper.getApiService(LoginApiService::class.java).login(phone,code,equipment,isRemember).data()
        }

    suspend fun getCode(phone: String): CodeBean = withIO {
        ApiHelper.getApiService(LoginApiService::class.java).getCode(phone).data()
    }
}
