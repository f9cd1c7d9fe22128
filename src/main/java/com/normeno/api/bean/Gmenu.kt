/*
 * Immutable value of eight string fields, compared, hashed and copied field by field as a data
 * class.
 */
package com.normeno.api.bean

data class Gmenu(
    val idx: String,
    val img: String,
    val listID: String,
    val modular: String,
    val name: String,
    val type: String,
    val sortid: String,
    val wid: String)
