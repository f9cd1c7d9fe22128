package com.normeno.api.bean

import java.io.Serializable

/** An after-sale case; aftersaleLogList holds its progress, latest first. */
data class AfterSaleListBean(
    val id: String,
    val aftersalestatus: String,
    val canSubExpress: Boolean?,
    val aftersaleLogList: List<AfterSaleProgressBean>?,
    val dingdanGoodEntity: GoodsEntityBean?
) : Serializable
