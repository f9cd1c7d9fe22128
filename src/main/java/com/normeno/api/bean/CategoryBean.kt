/*
 * A category with a name and a path; sortid defaults to null when omitted.
 */
package com.normeno.api.bean

data class CategoryBean(val name: String, val path: String, val sortid: String? = null)
