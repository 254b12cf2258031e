/*
 * Builds the Retrofit instances the app uses for network calls. initialize must run first: it
 * stores the base URL and debug flag and builds one shared OkHttpClient, adding a logging
 * interceptor only in debug mode and then passing the client builder to the caller's lambda. build
 * then wraps that client, the base URL and a Gson converter in a new Retrofit. Calling build
 * before initialize fails, because the lateinit fields are still unset. The nested Builder only
 * collects settings and hands them back through getters.
 */
package com.raldero.http

import android.app.Application
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.File
import java.util.logging.Level

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    private lateinit var mBaseUrl: String

    private lateinit var mClient: OkHttpClient

    var isDebug: Boolean = false

    /**
     * 必须调用该方法
     */
    fun initialize(
        baseUrl: String,
        enable: Boolean,
        builder: (OkHttpClient.Builder) -> Unit = {}
    ) {
        mBaseUrl = baseUrl
        isDebug = enable
        // A fresh builder on every call, so settings from an earlier initialize do not carry over.
        val newBuilder = OkHttpClient().newBuilder()
        // The logging interceptor is added before the caller's lambda runs. OkHttp runs
        // application interceptors in the order they were added, so it runs ahead of any
        // interceptor the lambda adds.
        if (isDebug) {
            Log.d("http", "isDebug=${isDebug}")
            newBuilder.addInterceptor(getLogInterceptor())
        }
        builder(newBuilder)
        // Replaces the shared client. Retrofit instances built earlier keep the client they were
        // given.
        mClient = newBuilder.build()
    }

    fun build(): Retrofit {
        return factory()
    }

    /**
     * Each call returns a new Retrofit, but all of them share mClient and its connection pool.
     */
    private fun factory(): Retrofit {
        return Retrofit.Builder()
            .client(mClient)
            .baseUrl(mBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
    }

    /**
     * cacheSize is in megabytes and is multiplied as an Int before widening, so it fits only up to
     * 2047. For example, 10 gives 10*1024*1024 = 10485760 bytes, stored under cacheDir/cache.
     */
    private fun getCache(context: Application, cacheSize: Int): Cache {
        val cacheDirectory = File(context.cacheDir, "cache")
        return Cache(cacheDirectory, (cacheSize * 1024 * 1024).toLong())
    }

    /**
     * 获取拦截日志
     */
    private fun getLogInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor("okhttp")
        // BODY level logs headers and bodies of both requests and responses.
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        interceptor.setColorLevel(Level.INFO)
        return interceptor
    }

    /**
     * Plain Gson with default settings, used to parse every response body.
     */
    private fun buildGson(): Gson {
        return GsonBuilder()
            .create()
    }


    /**
     * Mutable settings holder whose setters return this so calls can be chained. Timeouts default
     * to 10_000 and cacheSize to 1024 * 1024.
     */
    class Builder {
        private var connectTimeOut = 10_000

        private var readTimeOut = 10_000

        private var context: Application? = null

        private var cacheSize = 1024 * 1024

        private var baseUrl: String? = null

        /**
         * Sets this Builder's own private isDebug, not RetrofitFactory.isDebug.
         */
        fun setDebug(debug: Boolean): Builder{
            isDebug= debug
            return this
        }
        private var isDebug: Boolean = false


        fun setConnectTimeOut(time: Int): Builder {
            connectTimeOut = time
            return this
        }

        fun setReadTimeOut(time: Int): Builder {
            readTimeOut = time
            return this
        }

        fun setContext(context: Application): Builder {
            this.context = context
            return this
        }

        fun setCatchSize(size: Int): Builder {
            cacheSize = size
            return this
        }

        /**
         * Created on first access. addInterceptors appends, so the list keeps insertion order and
         * allows duplicates.
         */
        val interceptors by lazy {
            mutableListOf<Interceptor>()
        }


        fun addInterceptors(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun setBaseUrl(url: String): Builder {
            baseUrl = url
            return this
        }

        fun isDebug(): Boolean = isDebug

        fun getConnectTimeOut(): Int = connectTimeOut

        fun getReadTimeOut(): Int = readTimeOut

        fun getContext(): Application? = context

        fun getCatchSize(): Int = cacheSize

        fun getBaseUrl(): String? = baseUrl


    }
}
