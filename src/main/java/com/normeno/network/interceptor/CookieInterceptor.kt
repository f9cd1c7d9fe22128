package com.normeno.network.interceptor

import com.normeno.network.utils.Preference
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Saves the cookies a response sets under the request host, where HeaderInterceptor reads them
 * back as the Cookie header ("name=value; name2=value2").
 */
class CookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val setCookies = response.headers("Set-Cookie")
        val host = request.url().host()
        if (setCookies.isNotEmpty() && host.isNotEmpty()) {
            var stored: String by Preference(host, "")
            val cookies = LinkedHashMap<String, String>()
            (stored.split(";") + setCookies.map { it.substringBefore(";") }).forEach {
                val pair = it.trim()
                if (pair.contains("=")) cookies[pair.substringBefore("=")] = pair
            }
            stored = cookies.values.joinToString("; ")
        }
        return response
    }
}
