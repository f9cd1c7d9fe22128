package com.normeno.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson that answers null instead of throwing for missing or malformed JSON. */
object GsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, cls: Class<T>): T? = fromJson<T>(json, cls as Type)

    fun <T> fromJson(json: String?, type: Type): T? =
        try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }

    fun toJson(any: Any?): String = gson.toJson(any)
}
