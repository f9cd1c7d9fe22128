package com.normeno.api.body

/** The page asked for: by type (e.g. "首页") or by menu wid. */
data class HomeBody(val type: String? = null, val wid: String? = null)
