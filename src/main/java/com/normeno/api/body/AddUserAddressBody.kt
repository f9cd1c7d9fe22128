/*
 * Wraps an AddressBody under the address key of the request.
 */
package com.normeno.api.body

data class AddUserAddressBody(val address: AddressBody)
