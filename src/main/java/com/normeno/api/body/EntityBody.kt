package com.normeno.api.body

/** Search conditions: a keyword and/or a category. */
data class EntityBody(val name: String? = null, val sortId: String? = null)
