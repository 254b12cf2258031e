/*
 * Holds the single Retrofit instance and caches one service proxy per API interface class.
 * initialize must be called before getApiService, which otherwise throws. Proxies are created
 * lazily on first request and reused from a ConcurrentHashMap after that.
 */
package com.raldero.http

import android.app.Application

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

object RetrofitManager {
    var context: Application? = null

    private var retrofit: Retrofit? = null

    fun initialize(baseUrl: String, isDebug: Boolean,builder: (OkHttpClient.Builder) ->Unit ={}) {
        // Only a call made while retrofit is still null configures RetrofitFactory. Later calls,
        // even with a different baseUrl or debug flag, change nothing.
        if (retrofit == null) {
            synchronized(RetrofitManager::class.java){
                RetrofitFactory.initialize(baseUrl = baseUrl, enable = isDebug,builder)
                retrofit = RetrofitFactory.build()
            }
        }
    }

    fun <T> getApiService(apiClass: Class<T>): T {
        return getService(apiClass)
    }

    private val map = ConcurrentHashMap<Class<*>,Any>()
    @Suppress("UNCHECKED_CAST")
    private fun <T> getService(apiClass: Class<T>): T {
        if (retrofit == null) {
            throw Exception("retrofit 还未注册，请调用 init 方法")
        }
        // A cached proxy is returned without locking. On a miss the proxy is created under the
        // class lock and stored only if the map still has no entry for that class.
        return (map[apiClass] ?: run {
            synchronized(RetrofitManager::class.java){
                retrofit!!.create(apiClass)
                    .apply {
                        if (map[apiClass] == null) {
                            map[apiClass] = this as Any
                        }
                    }
            }

        }) as T
    }
}
