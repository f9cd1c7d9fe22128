package com.normeno.api.body

/** Search conditions: a keyword, a category and/or a shop. */
data class EntityBody(val name: String? = null, val sortId: String? = null, val shopId: String? = null)
