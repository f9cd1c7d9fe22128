package com.normeno.api.bean

/** An IM user: id, display name and portrait. */
data class ImInfoData(val id: String, val name: String?, val img: String?)
