/*
 * Intercepts OkHttp calls and writes what it logs through one java.util.logging Logger named by
 * the tag. The print level chooses how much is written, and the colour level is the logging level
 * every line is written at. Both are plain fields read on each call.
 */
package com.raldero.http

import okhttp3.Interceptor
import okhttp3.Response
import java.util.logging.Logger

/**
 * Logs each call to java.util.logging under the tag: the request and response lines from BASIC,
 * their headers from HEADERS, their bodies from BODY, at the colour level given.
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logger = Logger.getLogger(tag)
    private var printLevel = Level.NONE
    private var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Levels compare by declaration order, NONE < BASIC < HEADERS < BODY. At NONE the request
        // passes through with nothing logged.
        if (printLevel == Level.NONE) return chain.proceed(request)
        log("--> ${request.method} ${request.url}")
        if (printLevel >= Level.HEADERS) log(request.headers.toString())
        if (printLevel == Level.BODY && request.body != null) {
            val buffer = okio.Buffer()
            request.body!!.writeTo(buffer)
            log(buffer.readUtf8())
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates to whole milliseconds: 2,700,000 ns logs as 2ms.
        log("<-- ${response.code} ${response.request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        if (printLevel >= Level.HEADERS) log(response.headers.toString())
        // Peeking copies the body, so the response returned still has its full body to read.
        if (printLevel == Level.BODY) log(response.peekBody(Long.MAX_VALUE).string())
        return response
    }

    private fun log(message: String) {
        logger.log(colorLevel, message)
    }
}
