package com.normeno.api.bean

/**
 * Describes one goods item with Double price and marketPrice plus a DisTag list.
 */
data class RoomGoodsBean(
    val disTag: List<DisTag>,
    val id: String,
    val imagePath: String,
    val marketPrice: Double,
    val name: String,
    val price: Double,
    val bType: String
)
