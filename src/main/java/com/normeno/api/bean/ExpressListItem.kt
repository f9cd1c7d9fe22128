/*
 * Describes one element of ExpressBean.list, repeating the state, title and ts fields at entry
 * level.
 */
package com.normeno.api.bean

data class ExpressListItem(
    val content: String,
    val id: String,
    val state: Int,
    val title: String,
    val ts: String
)
