package com.normeno.api.bean

/** An order as the order page hands it over (goods lines only). */
data class OrderBean(val goodlist: List<GoodsItem>?)
