package com.normeno.api.bean

/**
 * 首页数据
 */
data class HomePageRspBean(
	val banners: List<HomeBannerBean>,
	val footer: Footer,
	val gmenus: List<Gmenu>,
	val itemList: List<HomeItem>,
	val shopList: List<HomeShopBean>,
	val banners_2: List<HomeBannerBean>,
	val itemList_1: List<ItemList1>,
	val itemList_2: List<ItemList2>,
	val itemList_3: List<ItemList3>,
	val itemList_4: List<ItemList4>,
	val menus: List<CategoryMenu>) : BaseBean()
