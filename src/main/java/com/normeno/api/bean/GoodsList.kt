/*
 * Holds one listing record as immutable values, including nested string lists and a list of Sub
 * entries.
 */
package com.normeno.api.bean

/**
 * price is a String while marketPrice and score are Double, so comparing prices needs price parsed
 * first.
 */
data class GoodsList(
    val commentNum: Int,
    val dis: String,
    val discountlist: List<String>,
    val id: String,
    val imageList: List<String>,
    val imagePath: String,
    val marketPrice: Double,
    val name: String,
    val nav_type: String,
    val price: String,
    val score: Double,
    val selNum: Int,
    val sub: List<Sub>,
    val tagName: String,
    val taglist: List<String>,
    val thumbIcon: String,
    val title: String
)
