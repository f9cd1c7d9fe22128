/*
 * Root of a nested structure holding FooterData and FooterDataTag lists; only title is nullable
 * here.
 */
package com.normeno.api.bean

data class Footer(
    val data: List<FooterData>,
    val tags: List<FooterDataTag>,
    val title: String?
)
