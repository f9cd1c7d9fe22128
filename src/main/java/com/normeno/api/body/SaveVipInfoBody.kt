package com.normeno.api.body

/** Filled from the page: the membership form, as VipAddNewBody. */
data class SaveVipInfoBody(
    val ordernum: String = "",
    val username: String = "",
    val type: String = "",
    val idcardnumber: String = "",
    val recomname: String = "",
    val recomphone: String = ""
)
