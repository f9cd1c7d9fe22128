package com.normeno.api.bean

/** Order counts by status. */
data class StatusCountBean(val unpaid: Int, val unshipped: Int, val unreceived: Int, val uncommented: Int)
