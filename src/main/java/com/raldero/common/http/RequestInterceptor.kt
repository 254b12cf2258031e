/*
 * Rewrites each outgoing request. It adds fixed headers and the stored token, rebuilds form bodies
 * pair by pair, and can swap scheme, host and port by the url_name header while keeping the path
 * and query.
 */
package com.raldero.common.http

import com.raldero.common.mmkv.MMKVHelper
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
            .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .addHeader("X-Requested-With", "XMLHttpRequest")
            .addHeader("origin", "306")
            .addHeader("token", MMKVHelper.queryUserToken())

        // Only a FormBody is rebuilt, copying each name and value in its already encoded form so
        // nothing is encoded twice. Any other body passes unchanged.
        request.body?.let {
            if (it is FormBody) {
                val data = FormBody.Builder()
                for (i in 0 until it.size) {
                    data.addEncoded(it.encodedName(i), it.encodedValue(i))
                }
                requestBuilder.method(request.method, data.build())
            }
        }
        val buildRequest: Request
        val urlName = request.headers("url_name")
        // Only the first url_name value counts. "api" and "test" select hosts; any other value
        // keeps the request's own scheme, host and port.
        buildRequest = if (urlName.isNotEmpty()) {
            val urlType = urlName[0]
            var baseURL = request.url
            val hostUrl = when (urlType) {
                "api" -> {
                    ApiConstants.BASE_URL_API
                }
                "test" -> {
                    ApiConstants.URL_TEST
                }
                else -> {
                    null
                }
            }
            // A host string that does not parse makes !! throw. An https base with no explicit
            // port gives port 443.
            if (hostUrl != null) baseURL = hostUrl.toHttpUrlOrNull()!!
            val newUrl = request.url.newBuilder()
                .scheme(baseURL.scheme)
                .host(baseURL.host)
                .port(baseURL.port)
                .build()
            requestBuilder.url(newUrl).build()
        } else {
            requestBuilder.build()
        }
        return chain.proceed(buildRequest)
    }
}
