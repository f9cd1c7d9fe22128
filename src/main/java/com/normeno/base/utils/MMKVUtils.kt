package com.normeno.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.normeno.api.bean.UserInfoData
import com.normeno.base.Constant
import com.normeno.network.interceptor.HeaderInterceptor
import com.normeno.network.utils.Preference

/**
 * The logged-in user, kept in SharedPreferences; init(context) runs at start-up.
 */
object MMKVUtils {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun isLogin(): Boolean = getUser() != null

    fun getUser(): UserInfoData? =
        GsonUtils.fromJson(prefs.getString(Constant.UserBasicData, null), UserInfoData::class.java)

    /** A null user (an answer without data) keeps the stored one. */
    fun setUser(user: UserInfoData?) {
        if (user != null) prefs.edit().putString(Constant.UserBasicData, GsonUtils.toJson(user)).apply()
    }

    /** Forgets the user and the session: the saved cookies and the token header. */
    fun logout() {
        prefs.edit().remove(Constant.UserBasicData).apply()
        Preference.clear()
        HeaderInterceptor.token = ""
    }
}
