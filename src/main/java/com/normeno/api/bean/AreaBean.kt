/*
 * An area card: its name, its wid and the products it lists.
 */
package com.normeno.api.bean

data class AreaBean(val name: String, val wid: String, val goods: List<ProductBean>)
