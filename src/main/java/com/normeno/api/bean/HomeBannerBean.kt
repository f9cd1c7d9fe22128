/*
 * Holds a pic string and a url string; equality compares both fields.
 */
package com.normeno.api.bean

data class HomeBannerBean(
    val pic: String,
    val url: String
)
