/*
 * Asks the freight for the cart goods sent to addressId; both fields default to empty.
 */
package com.normeno.api.body

data class FreightBody(val cartList: List<FreightGoodsBody> = emptyList(), val addressId: String = "")
