/*
 * One key and value of an order line's norms; both are nullable.
 */
package com.normeno.api.bean

data class ItemSpecBean(val key: String?, val value: String?)
