package com.normeno.api.bean

/** An ID document type for the membership form. */
data class CardType(val id: String, val name: String)
