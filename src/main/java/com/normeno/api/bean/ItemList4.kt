/*
 * Holds one record of item fields as an immutable Kotlin data class, which gives value equality,
 * hashCode, toString and copy over all of its properties.
 */
package com.normeno.api.bean

/**
 * Properties typed Any have no checked shape, so callers must cast them before use; no property is
 * nullable or has a default, so every value must be supplied.
 */
data class ItemList4(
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
    val wid: String,
    val warnNum: Int
)
