package com.normeno.api.bean

import java.io.Serializable

/** logtime is "yyyy-MM-dd'T'HH:mm:ss". */
data class AfterSaleProgressBean(val logtime: String, val logcontent: String) : Serializable
