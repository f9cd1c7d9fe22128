/*
 * A named product list, shown by the adapters as a BaseBean item.
 */
package com.normeno.api.bean

data class GoodsListBean(val listName: String?, val goods: List<ProductBean>?) : BaseBean()
