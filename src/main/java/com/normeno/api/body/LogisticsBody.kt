package com.normeno.api.body

/** Courier company and waybill number. */
data class LogisticsBody(val wlname: String, val wlorder: String)
