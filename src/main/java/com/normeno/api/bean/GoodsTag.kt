/*
 * Pairs a string id with a name as one immutable value.
 */
package com.normeno.api.bean

data class GoodsTag(
    val id: String,
    val name: String
)
