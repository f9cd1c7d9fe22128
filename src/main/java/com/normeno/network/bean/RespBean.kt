/*
 * Serializable base response whose code defaults to 0 and msg to empty.
 */
package com.normeno.network.bean

import java.io.Serializable

open class RespBean(var code: Int = 0, var msg: String = "") : Serializable
