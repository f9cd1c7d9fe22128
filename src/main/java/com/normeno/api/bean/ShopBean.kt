/*
 * A shop with its pictures, category blocks and goods lists; it is a BaseBean so the multi-type
 * adapters can show it.
 */
package com.normeno.api.bean

data class ShopBean(
    val id: String,
    val img: String,
    val shopname: String,
    val attentionnum: String,
    val distance: DistanceBean?,
    val shopIndexpic: List<BannerBean>?,
    val shopBlockList: List<ShopBlockBean>?,
    val goods_arr: List<GoodsListBean>?
) : BaseBean()
