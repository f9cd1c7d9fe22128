/*
 * Wraps a JSON string as an OkHttp request body with a UTF-8 JSON media type.
 */
package com.normeno.api

import okhttp3.MediaType
import okhttp3.RequestBody

object HttpUtil {
    /** A JSON request body. */
    fun createBody(json: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
}
