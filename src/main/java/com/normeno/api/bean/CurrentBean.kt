/*
 * Holds content, title, an integer state and a timestamp string that is not parsed into a time.
 */
package com.normeno.api.bean

data class CurrentBean(
    val content: String,
    val state: Int,
    val title: String,
    val ts: String
)
