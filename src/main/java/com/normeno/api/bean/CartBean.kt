package com.normeno.api.bean

/** The cart lines of one store. */
data class CartBean(val store: String?, val carts: List<CarProductBean>?)
