package com.normeno.api.bean

/** The fields of a WeChat APP pay request. */
data class WeChatPayBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
)
