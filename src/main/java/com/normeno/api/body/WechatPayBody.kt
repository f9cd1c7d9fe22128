package com.normeno.api.body

/** Pays a goods order or a membership order (vipOrder). */
data class WechatPayBody(val tradeType: String, val order: String?, val vipOrder: String? = null)
