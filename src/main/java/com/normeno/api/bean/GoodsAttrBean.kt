/*
 * An attribute id with its item strings; both may be null.
 */
package com.normeno.api.bean

data class GoodsAttrBean(val id: String?, val items: List<String>?)
