/*
 * A nullable key/value pair, used in the goodsAttr lists of cart and order lines.
 */
package com.normeno.api.bean

data class KeyValueBean(val key: String?, val value: String?)
