package com.normeno.api.bean

/**
 * 首页标签
 */
data class HomeTabBean(
	val id: String,
	val list: List<GoodsList>,
	val style: String,
	val tags: List<GoodsTag>,
	val title: String) : BaseBean()
