package com.normeno.api.bean

import java.io.Serializable

/** value is itself JSON: {"key": .., "value": ..}. */
data class GoodsSpecBean(val value: String) : Serializable
