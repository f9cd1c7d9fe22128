package com.normeno.api.bean

/**
 * One value of a norm; checked is the in-dialog choice, read and written as fields.
 */
class ValueBean {
    @JvmField
    var `val`: String = ""

    @JvmField
    var checked: Boolean = false
}
