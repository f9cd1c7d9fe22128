package com.normeno.api.bean

/**
 * The logged-in user; token is the session the login answer also sets as a cookie.
 */
data class UserInfoData(
    val id: String?,
    val username: String?,
    val name: String?,
    val nickname: String?,
    val level: String?,
    val phone: String?,
    val img: String?,
    val token: String?
)
