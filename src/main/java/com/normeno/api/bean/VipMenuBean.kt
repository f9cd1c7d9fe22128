package com.normeno.api.bean

/** A membership offer; menuid 1..4 is the level it gives. */
data class VipMenuBean(val menuid: String, val name: String, val price: Double, val desc: String?) {
    fun tipDesc(): String = desc ?: ""
}
