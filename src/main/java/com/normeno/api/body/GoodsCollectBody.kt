package com.normeno.api.body

/** shopId is needed only to toggle the collection. */
data class GoodsCollectBody(val uid: String, val gid: String, val shopId: String? = null)
