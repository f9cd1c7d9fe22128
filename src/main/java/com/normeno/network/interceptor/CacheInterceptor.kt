package com.normeno.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.normeno.network.config.NetworkConfig
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Offline, requests are answered from the HTTP cache (up to a week old); online they go to the
 * network with the server's own cache headers.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isConnected()) return chain.proceed(chain.request())
        val request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        return chain.proceed(request).newBuilder()
            .header("Cache-Control", "public, only-if-cached, max-stale=604800")
            .removeHeader("Pragma")
            .build()
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val manager = NetworkConfig.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
