/*
 * Recommended products under a listName, shown by the adapters as a BaseBean item.
 */
package com.normeno.api.bean

data class RecommendBean(val listName: String?, val goods: List<ProductBean>?) : BaseBean()
