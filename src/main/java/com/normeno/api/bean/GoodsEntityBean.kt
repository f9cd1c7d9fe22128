/*
 * The goods of an after-sale case; it is Serializable because the Serializable AfterSaleListBean
 * holds it as dingdanGoodEntity.
 */
package com.normeno.api.bean

import java.io.Serializable

data class GoodsEntityBean(
    val ordernum: String?,
    val photoPath: String?,
    val gname: String?,
    val gprice: Double,
    val aidname: String?,
    val norms: List<GoodsSpecBean>?
) : Serializable
