/*
 * Response envelope that adds a nullable typed data payload.
 */
package com.normeno.network.bean

data class BaseResp<T : Any?>(var data: T?) : RespBean()
