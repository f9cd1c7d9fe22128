/*
 * One saved delivery address; every field is nullable, so callers must handle missing parts.
 */
package com.normeno.api.bean

data class AddressObjBean(
    val addressId: String?,
    val consignee: String?,
    val telephone: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val detailedAddress: String?
)
