package com.normeno.network

/**
 * Status values of the two envelopes: BaseRequest.status and BaseResp.code.
 */
object HttpStatus {
    const val SUCCESS = "success"
    const val ERROR = "error"

    /** BaseResp.code of a successful answer. */
    const val CODE_SUCCESS = 200

    /** The server tells an expired or missing login by its message, e.g. "token失效，请重新登录". */
    fun isTokenInvalid(message: String?): Boolean = message?.contains("token失效") == true
}
