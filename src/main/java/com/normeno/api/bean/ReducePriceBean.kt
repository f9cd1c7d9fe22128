/*
 * One full-reduction step: spending full takes off reduce; both are strings.
 */
package com.normeno.api.bean

data class ReducePriceBean(val full: String, val reduce: String)
