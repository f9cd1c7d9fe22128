package com.normeno.api.body

/** Filled from the order page: one entry per store. */
data class CreateOrderBody(val allGoods: List<OrderInfoBody> = emptyList())
