/*
 * A product as it is listed and shown in detail; description, detail, goodsAttributes, shop,
 * shopAdmin and special may be null.
 */
package com.normeno.api.bean

data class ProductBean(
    val id: String,
    val name: String,
    val imgPath: String,
    val price: Double,
    val marketPrice: Double,
    val description: String?,
    val detail: DetailBean?,
    val goodsAttributes: List<GoodsAttributeBean>?,
    val shop: ShopBean?,
    val shopAdmin: String?,
    val special: SpecialBean?
)
