/*
 * A membership order ordernum, with menuid as the chosen offer.
 */
package com.normeno.api.body

data class VipAddBody(val ordernum: String, val menuid: String)
