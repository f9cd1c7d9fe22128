/*
 * Pairs an id with a name; data class equality compares both values.
 */
package com.normeno.api.bean

data class Tag(
    val id: String,
    val name: String
)
