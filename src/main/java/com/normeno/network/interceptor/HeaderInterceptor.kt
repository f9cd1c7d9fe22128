/*
 * Interceptor that adds content-type, token, location and type headers from shared values to every
 * request, plus a stored Cookie header looked up by host.
 */
package com.normeno.network.interceptor

import com.normeno.network.utils.Preference
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {

    /**
     * Process-wide values; unset ones are sent as "0.0" or empty.
     */
    companion object {
        var latitude = 0.0 //纬度
        var longitude = 0.0 //经度
        var type: String = ""
        var token: String = ""
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        //请求定制：添加请求头  charset=UTF-8
        val requestBuilder = original.newBuilder()
        // addHeader appends, so any existing header with the same name stays.
        requestBuilder.addHeader("Content-type", "application/json; charset=utf-8")
        requestBuilder.addHeader("token", token)
        requestBuilder.addHeader("longitude", longitude.toString())
        requestBuilder.addHeader("latitude", latitude.toString())
        requestBuilder.addHeader("type", type)

        // get host
        val host = original.url().host()
        val url = original.url().toString()
        // get cookie by host
        if (host.isNotEmpty()) {
            var cookieValue = ""
            // Keyed by host with an empty default, so a host with nothing stored gets no Cookie
            // header.
            val storedCookies: String by Preference(host, "")
            if (storedCookies.isNotEmpty()) {
                cookieValue = storedCookies
            }
            if (cookieValue.isNotEmpty()) {
                requestBuilder.addHeader("Cookie", cookieValue)
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
