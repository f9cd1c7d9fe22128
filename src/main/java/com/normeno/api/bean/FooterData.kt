/*
 * Element of Footer.data, carrying FooterListItem and Tag lists alongside three non-null string
 * fields.
 */
package com.normeno.api.bean

data class FooterData(
    val id: String,
    val list: List<FooterListItem>,
    val style: String,
    val tags: List<Tag>,
    val title: String
)
