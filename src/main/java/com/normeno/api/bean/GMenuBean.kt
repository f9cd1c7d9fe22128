package com.normeno.api.bean

/**
 * A menu entry; type decides where it leads ("网上商城", "模板", "红包", or none), idx its order.
 */
data class GMenuBean(val type: String?, val name: String, val wid: String, val sortid: String, val img: String, val idx: Int?)
