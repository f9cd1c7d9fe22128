/*
 * A tag with a name and a desp text, both nullable.
 */
package com.normeno.api.bean

data class DisTag(val name: String?, val desp: String?)
