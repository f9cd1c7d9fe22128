package com.normeno.api.body

/** The membership form; type is the ID document type, base64Img/base64Img2 its two sides. */
data class VipAddNewBody(
    val menuId: String,
    val ordernum: String?,
    val username: String,
    val type: String,
    val idcardnumber: String,
    val base64Img: String?,
    val base64Img2: String?,
    val recomname: String?,
    val recomphone: String?
)
