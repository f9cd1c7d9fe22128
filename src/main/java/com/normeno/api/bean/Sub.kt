/*
 * Pairs an id and name with a Double price in an immutable data class.
 */
package com.normeno.api.bean

data class Sub(
    val id: String,
    val name: String,
    val price: Double
)
