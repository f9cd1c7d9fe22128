/*
 * Asks for one product by its id.
 */
package com.normeno.api.body

data class ProductBody(val id: String)
