/*
 * Holds one goods record as an immutable data class whose generated equals, hashCode, toString and
 * copy cover all constructor properties.
 */
package com.normeno.api.bean

/**
 * Every property is a non-null val, so each value must be supplied when constructing; the
 * Any-typed fields accept any non-null object.
 */
data class HomeItem(
    val aid: String,
    val auditReason: Any,
    val brand: String,
    val code: String,
    val createTime: String,
    val description: String,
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
    val name: String,
    val newProducts: Boolean,
    val other: Any,
    val price: Double,
    val sellWell: Boolean,
    val shop: Any,
    val shopAdmin: Any,
    val sortId: String,
    val special: Any,
    val status: String,
    val statusProducts: Boolean,
    val stock: Int,
    val type: String,
    val videoPath: String,
    val warnNum: Int
)
