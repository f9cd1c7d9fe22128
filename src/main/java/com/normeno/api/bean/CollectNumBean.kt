/*
 * Two counts: goodsNum for collected goods and shopNum for collected shops.
 */
package com.normeno.api.bean

data class CollectNumBean(val goodsNum: Int, val shopNum: Int)
