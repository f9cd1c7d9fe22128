package com.normeno.api.body

/** Filled from the address page's keys. */
data class UpdateAddressBody(
    val addressId: String = "",
    val consignee: String = "",
    val label: String = "",
    val defaultAddress: Boolean = false,
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val street: String = "",
    val zipcode: String = "",
    val userId: String = "",
    val telephone: String = "",
    val detailedAddress: String = ""
)
