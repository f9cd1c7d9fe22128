/*
 * Element of Footer.tags, holding a Lists collection plus six non-null string fields, including
 * listID and listType.
 */
package com.normeno.api.bean

data class FooterDataTag(
    val id: String,
    val listID: String,
    val listType: String,
    val lists: List<Lists>,
    val modular: String,
    val name: String,
    val type: String
)
