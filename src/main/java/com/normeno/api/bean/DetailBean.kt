package com.normeno.api.bean

/**
 * freight is "固定运费" (freightPrice applies) or "模板运费" (computed per address).
 */
data class DetailBean(
    val norms: List<NormBean>?,
    val pics: List<String>?,
    val synopsisWeb: String?,
    val freight: String,
    val freightPrice: String,
    val service: List<String>?
)
