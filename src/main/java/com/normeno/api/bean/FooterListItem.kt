package com.normeno.api.bean

//商品明细结构
data class FooterListItem(
    val address: String,
    val chatid: Any,
    val colNum: Int,
    val commentNum: Int,
    val desp: String,
    val dis: String,
    val discountlist: Any,//优惠券
    val discout: Any,
    val id: String,
    val imageList: List<String>,
    val imagePath: String,
    val latitude: Double?,
    val longitude: Double?,
    val marketPrice: String,
    val name: String,
    val nav_type: String,
    val phone: String,
    val price: String,
    val score: Double?,
    val selNum: Int,
    val shopId: String,
    val taglist: List<String>,
    val title: Any,
    val videoList: Any)
