package com.normeno.api.body

/** Filled from the page: the card's number and password. */
data class ShoppingCardBody(val cardNo: String = "", val password: String = "")
