package com.normeno.api.bean

/** A shopping card on sale; couldBuyTime in epoch milliseconds. */
data class CardBean(val cardName: String, val money: Double, val useLimit: String, val couldBuyTime: Long)
