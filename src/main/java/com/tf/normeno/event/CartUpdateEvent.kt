package com.tf.normeno.event

/** Posted by the cart list when a line's quantity is changed to [quantity]. */
data class CartUpdateEvent(val cartId: String, val quantity: Int)
