package com.normeno.api.bean

/** data is the order string for the Alipay SDK. */
data class AliPayBean(val data: String)
