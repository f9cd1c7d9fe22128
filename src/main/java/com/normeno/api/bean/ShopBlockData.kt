package com.normeno.api.bean

/** A shop's category blocks as one item of the shop home list. */
data class ShopBlockData(val shopBlockList: List<ShopBlockBean>) : BaseBean()
