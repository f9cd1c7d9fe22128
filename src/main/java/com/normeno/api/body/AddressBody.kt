/*
 * A new address: consignee, phone, province, detail and the default flag.
 */
package com.normeno.api.body

data class AddressBody(
    val consignee: String,
    val telephone: String,
    val province: String,
    val detailedAddress: String,
    val defaultAddress: Boolean
)
