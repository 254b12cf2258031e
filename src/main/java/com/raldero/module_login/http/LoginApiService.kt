/*
 * Retrofit endpoints for requesting a verification code and then logging in with it; both are
 * suspend POSTs whose arguments travel as URL query parameters, not a request body.
 */
package com.raldero.module_login.http

import com.raldero.common.http.ApiResponse
import com.raldero.module_login.bean.CodeBean
import com.raldero.module_login.bean.LoginBean
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path the base URL carries.
     */
    @POST(value = "/jwt/appLogin")
    suspend fun login(
        @Query("phone") phone: String,
        @Query("validCode") code: String,
        @Query("equipment") equipment: String,
        @Query("rememberMe") isRemember: Boolean
    ): ApiResponse<LoginBean>

    @POST(value = "/api/sendCode")
    suspend fun getCode(@Query("phone") phone: String): ApiResponse<CodeBean>
}
