package com.normeno.api.bean

/** value in km. */
data class DistanceBean(val value: Double)
