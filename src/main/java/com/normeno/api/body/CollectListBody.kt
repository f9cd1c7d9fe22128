/*
 * A page request for collections by pageNum, pageSize and uid; hasCount is nullable.
 */
package com.normeno.api.body

data class CollectListBody(val hasCount: Boolean?, val pageNum: Int, val pageSize: Int, val uid: String)
