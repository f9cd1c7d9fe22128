/*
 * An OkHttp interceptor that builds one text per call from the request, the elapsed time and the
 * response. It writes the text in a single LogUtils.d call under the tag TFHttp. level starts at
 * NONE, which passes calls through unlogged.
 */
package com.normeno.network.interceptor

import com.normeno.network.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs each call: the request line and status (BASIC), plus the headers (HEADERS), plus the bodies
 * (BODY).
 */
class TFHttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        val log = StringBuilder("--> ${request.method()} ${request.url()}\n")
        // Enum order makes both HEADERS and BODY include the headers.
        if (level >= Level.HEADERS) log.append(request.headers())
        val body = request.body()
        if (level == Level.BODY && body != null) {
            val buffer = Buffer()
            // writeTo copies the request body into a local buffer, which is read as UTF-8 text.
            body.writeTo(buffer)
            log.append(buffer.readUtf8()).append('\n')
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Measures only the time spent in the rest of the chain.
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        log.append("<-- ${response.code()} ${response.message()} ${request.url()} (${ms}ms)\n")
        if (level >= Level.HEADERS) log.append(response.headers())
        // peekBody reads a copy, so the caller can still consume the response body. Long.MAX_VALUE
        // puts no cap on the size.
        if (level == Level.BODY) log.append(response.peekBody(Long.MAX_VALUE).string())
        LogUtils.d("TFHttp", log.toString())
        return response
    }
}
