/*
 * Groups a title, id, integer state and image string with a nested list of ExpressListItem
 * entries.
 */
package com.normeno.api.bean

data class ExpressBean(
    val ExpressStateImg: String,
    val id: String,
    val list: List<ExpressListItem>,
    val state: Int,
    val title: String
)
