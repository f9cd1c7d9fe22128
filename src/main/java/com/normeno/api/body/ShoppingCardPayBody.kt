/*
 * Pays allorder with the shopping card cardId.
 */
package com.normeno.api.body

data class ShoppingCardPayBody(val allorder: String, val cardId: String)
