/*
 * A norm, given by name, with its selectable ValueBean values.
 */
package com.normeno.api.bean

data class NormBean(val name: String, val value: List<ValueBean>)
