package com.normeno.api.bean

/** A cart line: id is the cart id (cid); selected is the local check state. */
data class CarProductBean(
    val id: String,
    val goodsId: String,
    val attrId: String,
    val quantity: Int,
    var selected: Boolean,
    val goodsImg: String,
    val goodsName: String,
    val price: Double,
    val goodsAttr: List<KeyValueBean>?,
    val goods: ProductBean?
)
