/*
 * Builds a Retrofit instance and a typed API service for a subclass, using Gson conversion,
 * RxJava2 call adapters and an OkHttp client with header, cookie, cache and logging interceptors.
 * The subclass supplies baseUrl() and serviceClass, and the constructor reads both to create the
 * service that getService() returns. initRetrofit rebuilds Retrofit and the service for a new URL.
 * All instances share one disk cache.
 */
package com.normeno.network

import com.normeno.network.config.NetworkConfig
import com.normeno.network.interceptor.CacheInterceptor
import com.normeno.network.interceptor.CookieInterceptor
import com.normeno.network.interceptor.HeaderInterceptor
import com.normeno.network.interceptor.TFHttpLoggingInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

abstract class RetrofitFactory<T> {

    private var retrofit: Retrofit? = null

    private var mBaseUrl = ""

    private var service: T? = null

    /**
     * Non-null after construction, because init either sets service or throws.
     */
    fun getService(): T = service!!

    init {
        mBaseUrl = baseUrl()
        if (mBaseUrl.isEmpty())
            throw RuntimeException("base url can not be empty!")
        service = getRetrofit()!!.create(serviceClass)
    }

    private fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            // The lock is the class object, so every instance of every subclass shares it.
            synchronized(RetrofitFactory::class.java) {
                // Checked again inside the lock so two threads that both saw null build only one
                // Retrofit.
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(mBaseUrl)
                        .client(attachOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
            }
        }
        return retrofit
    }

    open fun initRetrofit(url: String) {
        synchronized(RetrofitFactory::class.java) {
            // Replaces the instance unconditionally, so getRetrofit below returns this new one.
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(attachOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            mBaseUrl = url
            if (mBaseUrl.isEmpty()) throw RuntimeException("base url can not be empty!")
            service = getRetrofit()!!.create(serviceClass)
        }
    }

    /**
     * Each call builds a new client; all clients share one Cache on the cache directory, capped at
     * 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    open fun attachOkHttpClient(): OkHttpClient {
        val httpBuilder = OkHttpClient().newBuilder()

        val loggingInterceptor = TFHttpLoggingInterceptor()
        loggingInterceptor.level =
            if (NetworkConfig.debug) TFHttpLoggingInterceptor.Level.BODY else TFHttpLoggingInterceptor.Level.NONE


        //添加请求头
        httpBuilder.addInterceptor(HeaderInterceptor())
            .addInterceptor(CookieInterceptor())
            .addInterceptor(CacheInterceptor())
            .addInterceptor(loggingInterceptor)
            .cache(cache)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        return httpBuilder.build()
    }

    abstract fun baseUrl(): String

    companion object {
        /**
         * Created on the first client build and then reused, so NetworkConfig.application must be
         * usable by then.
         */
        private val cache by lazy {
            //缓存路径
            val cacheFile = File(NetworkConfig.application.cacheDir, "cache")
            //缓存大小
            val cacheSize = 50 * 1024 * 1024L
            //缓存对象
            Cache(cacheFile, cacheSize)
        }
    }


    abstract val serviceClass: Class<T>
}
