package com.normeno.api.bean

/** canAftersaleType: 0 refund, 1 exchange, 2 return and refund. */
data class AfterSaleGoodsInfoBean(val dingdan: Any?, val canAftersaleType: List<Int>?)
