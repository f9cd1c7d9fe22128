/*
 * The home page's banners, menus, recommendations and shops, each of which may be null.
 */
package com.normeno.api.bean

data class HomePageData(
    val banners: List<BannerBean>?,
    val gmenus: List<GMenuBean>?,
    val recommend: RecommendBean?,
    val shops: List<ShopBean>?
) : BaseBean()
