package com.normeno.api.bean

/** The category menu: sections of categories. */
data class MenuData(val list: List<Section>?) {
    data class Section(val name: String, val children: List<CategoryBean>?)
}
