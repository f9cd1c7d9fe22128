package com.normeno.api.bean

/**
 * Carries one titled item with subtitle, image path and ts, all as strings.
 */
data class LogisticsInfoBean(
    val id: String,
    val imagePath: String,
    val subtitle: String,
    val title: String,
    val ts: String
)
