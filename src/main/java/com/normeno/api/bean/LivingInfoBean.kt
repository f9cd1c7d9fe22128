/*
 * A live room: its roomid, title and livingurl, each nullable.
 */
package com.normeno.api.bean

data class LivingInfoBean(val roomid: String?, val title: String?, val livingurl: String?)
