/*
 * Holds a shop's id, name and image path, nested in RoomInfoBean.
 */
package com.normeno.api.bean

data class Shop(
    val id: String,
    val imagePath: String,
    val name: String
)
