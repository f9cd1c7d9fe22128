package com.normeno.api.bean

/**
 * A product's purchase limits (quota, minBuy), full-reduction steps and level prices.
 */
data class SpecialBean(
    val quota: Boolean,
    val quotaNum: String,
    val minBuy: Boolean,
    val minBuyNum: String,
    val isReduce: Boolean,
    val reducePrice: List<ReducePriceBean>?,
    val isLevel: Boolean,
    val levelPrice: List<LevelPriceBean>?
)
