package com.normeno.api.body

import com.normeno.api.bean.KeyValueBean

/** One goods line of an order, as the product and cart screens hand it to the order page. */
data class OrderGoodsBody(
    val cid: String?,
    val goodsId: String,
    val attrId: String,
    val quantity: Int,
    val price: Double,
    val freight: String?,
    val goodsName: String?,
    val goodsImg: String?,
    val goodsAttr: List<KeyValueBean>?,
    val bType: String?
)
