package com.normeno.api.bean

/**
 * 描述：直播间用户信息
 */
data class RoomUserBean(
    val chatid: String,
    val id: String,
    val imagePath: String,
    val name: String
)
