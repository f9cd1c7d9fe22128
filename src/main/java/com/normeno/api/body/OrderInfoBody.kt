/*
 * Immutable order payload that groups the store, address, comments, coupon, goods list and
 * shopping card fields.
 */
package com.normeno.api.body

data class OrderInfoBody(
    val bType: String,
    val storename: String,
    val address: UpdateAddressBody,
    val comments: String,
    val coupon: String,
    val goods: List<OrderGoodsBody>,
    val shoppingcard: String
)
