/*
 * Configures the shared Retrofit client once at application start and then hands out service
 * proxies from it. register passes a builder callback to RetrofitManager that sets timeouts, a
 * disk cache and three interceptors. getApiService only delegates to RetrofitManager, so it
 * depends on register having run first.
 */
package com.raldero.common

import android.app.Application
import com.raldero.common.http.ApiConstants
import com.raldero.common.http.RequestInterceptor
import com.raldero.common.http.ResponseInterceptor
import com.raldero.common.http.TokenInterceptor
import com.raldero.http.HttpConstants
import com.raldero.http.RetrofitManager
import okhttp3.Cache
import java.io.File
import java.util.concurrent.TimeUnit

class ApiHelper {

    companion object {

        internal val ads: String = ""

        fun register(context: Application) {

            RetrofitManager.initialize(ApiConstants.BASE_URL_DMS, false) { builder ->
                builder.connectTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                builder.readTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                builder.writeTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)

                // 设置缓存  放在内部缓存目录
                val cacheFile: File = context.cacheDir
                // The cache lives in the app's cache directory and is capped at 1024 * 1024 * 128
                // bytes, which is 128 MiB; OkHttp evicts older entries beyond that size.
                val cache = Cache(cacheFile, 1024L * 1024 * 128)
                builder.cache(cache)

                // 添加拦截器
                builder.addInterceptor(RequestInterceptor())
                builder.addInterceptor(ResponseInterceptor())
                builder.addInterceptor(TokenInterceptor())
            }
        }

        // 获取 API 服务接口的实例
        fun <T> getApiService(apiClass: Class<T>): T {
            return RetrofitManager.getApiService(apiClass)
        }

    }

}
