/*
 * Holds one goods record as an immutable Kotlin data class, so equals, hashCode, copy and toString
 * all cover its thirty properties.
 */
package com.normeno.api.bean

/**
 * Properties typed Any have no declared shape, so callers must check or cast them before use;
 * every property is non-null, and createTime stays a plain String.
 */
data class ShopGoodsItem(
    val aid: String,
    val auditReason: Any,
    val brand: String,      //品牌
    val code: String,
    val createTime: String,
    val description: String, //描述文案
    val detail: Any,
    val freightModelId: String,
    val goodsAttributes: Any,
    val goodsComments: Any,
    val goodsSortsEntity: Any,
    val id: String,
    val imgPath: String,
    val ischeck: Any,
    val marketPrice: Any,
    val mouthNum: Any,
    val name: String,       //商品标题
    val newProducts: Boolean,
    val other: Any,
    val price: Double,      //价格
    val sellWell: Boolean,
    val shop: Any,
    val shopAdmin: Any,
    val sortId: String,
    val special: Any,
    val status: String,
    val statusProducts: Boolean,
    val stock: Int,         //库存
    val type: String,
    val videoPath: String
)
