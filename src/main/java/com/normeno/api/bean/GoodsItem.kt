package com.normeno.api.bean

/** suoId is the order line id the after-sale calls take; goodsId the goods it is of. */
data class GoodsItem(
    val suoId: String,
    val goodsId: String?,
    val photoPath: String?,
    val gname: String?,
    val gprice: Double,
    val aidname: String?,
    val norms: List<ItemSpecBean>?
)
