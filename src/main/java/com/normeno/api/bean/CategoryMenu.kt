/*
 * Immutable value holder pairing a name with a sortid, both kept as strings.
 */
package com.normeno.api.bean

data class CategoryMenu(
    val name: String,
    val sortid: String
)
