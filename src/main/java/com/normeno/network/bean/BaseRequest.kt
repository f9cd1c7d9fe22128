package com.normeno.network.bean

import java.io.Serializable

/**
 * The envelope of the shop API: success when status == "success"; message explains a failure.
 */
open class BaseRequest<T>(
    var status: String = "",
    var message: String = "",
    var data: T? = null,
    var totalRows: Int = 0
) : Serializable
