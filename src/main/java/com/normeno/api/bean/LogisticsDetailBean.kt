/*
 * Pairs carrier fields with one CurrentBean entry and an ordered list of ExpressBean entries.
 */
package com.normeno.api.bean

data class LogisticsDetailBean(
    val ExpressCode: String,
    val ExpressCompany: String,
    val ExpressLogo: String,
    val ExpressMap: String,
    val ExpressNO: String,
    val current: CurrentBean,
    val list: List<ExpressBean>
)
