package com.normeno.api.body

/** jcls names the searched class, e.g. "Goods". */
data class SearchBody(val entity: EntityBody, val pageNum: Int, val pageSize: Int, val jcls: String)
