/*
 * Runs the request first, then saves any non-empty Authorization response header through
 * MMKVHelper. RequestInterceptor reads its token header from MMKVHelper. The response is returned
 * unchanged.
 */
package com.raldero.common.http

import com.raldero.common.mmkv.MMKVHelper
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val header = response.header("Authorization")
        if (header.isNullOrEmpty()) {
            //请求投中无token信息
        } else {
            MMKVHelper.saveUserToken(response.header("Authorization"))
        }
        return response
    }
}
