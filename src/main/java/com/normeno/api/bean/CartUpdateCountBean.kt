/*
 * The new quantity for cart line cid; cid may be null.
 */
package com.normeno.api.bean

data class CartUpdateCountBean(val cid: String?, val quantity: Int)
