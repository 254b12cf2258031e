package com.raldero.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each response to intercept(response, url, body) with its body text; the body is peeked,
 * so the caller downstream can still read it.
 */
abstract class ResponseBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The whole body is buffered in memory with no size limit, because of Long.MAX_VALUE.
        val body = response.peekBody(Long.MAX_VALUE).string()
        return intercept(response, response.request.url.toString(), body)
    }

    abstract fun intercept(response: Response, url: String?, body: String?): Response
}
