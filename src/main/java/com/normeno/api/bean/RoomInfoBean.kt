package com.normeno.api.bean

/**
 * 描述：直播间房间信息
 */
data class RoomInfoBean(
    val isBan: Boolean,
    val isFollow: Boolean,
    val isForbidden: Boolean,
    val isLike: Boolean,
    val likeNum: String,
    val livingurl: String,
    val shop: Shop
)
