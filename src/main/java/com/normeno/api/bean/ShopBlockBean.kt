/*
 * One category block of a shop: its picture and its blockname.
 */
package com.normeno.api.bean

data class ShopBlockBean(val pic: String, val blockname: String)
