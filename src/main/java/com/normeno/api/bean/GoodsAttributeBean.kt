package com.normeno.api.bean

/**
 * One SKU: the norm values in items, its price, picture and stock (num).
 */
data class GoodsAttributeBean(val id: String, val items: List<String>, val num: Int, val pic: String?, val price: Double)
