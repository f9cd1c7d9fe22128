package com.normeno.api.bean

/** Totals of the chosen cart lines, handed to the order page as they are. */
data class CartTotalInfoBean(
    val totalCount: Int,
    val goodsAmount: Double,
    val freight: Double,
    val reduceAmount: Double,
    val totalAmount: Double
)
