package com.normeno.network.bean

import java.io.Serializable

/**
 * A failed answer (or a network error) as handed to the views and error callbacks.
 */
open class ResponseBean(var status: String = "", var message: String = "") : Serializable
