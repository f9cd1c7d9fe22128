package com.tf.normeno.event

/** Posted when goods were added to the cart: the cart reloads. */
class CartChangeEvent
