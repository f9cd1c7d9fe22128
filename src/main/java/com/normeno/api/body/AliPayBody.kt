package com.normeno.api.body

/** Pays a goods order or a membership order (vipOrder). */
data class AliPayBody(val order: String?, val vipOrder: String? = null)
