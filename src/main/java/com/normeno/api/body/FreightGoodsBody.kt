/*
 * One goods id and its quantity for a freight request.
 */
package com.normeno.api.body

data class FreightGoodsBody(val goodsId: String, val quantity: Int)
