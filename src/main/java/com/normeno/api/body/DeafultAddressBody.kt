/*
 * Sets or clears addressId as the default address.
 */
package com.normeno.api.body

data class DeafultAddressBody(val addressId: String, val defaultAddress: Boolean)
