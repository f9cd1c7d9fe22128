/*
 * Holds one listing as an immutable value with address, coordinates, phone, images and tags; data
 * class equality compares all sixteen fields.
 */
package com.normeno.api.bean

/**
 * Only score is nullable, and price is kept as a String rather than a number.
 */
data class Lists(
    val address: String,
    val colNum: Int,
    val commentNum: Int,
    val dis: String,
    val id: String,
    val imageList: List<String>,
    val imagePath: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val phone: String,
    val price: String,
    val score: Double?,
    val selNum: Int,
    val shopId: String,
    val taglist: List<String>
)
