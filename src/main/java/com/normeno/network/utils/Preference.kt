/*
 * A property delegate that maps one key of the "network" SharedPreferences file to a typed value.
 * The type of default picks the getter, and the type of the value picks the setter. Preferences
 * are fetched from NetworkConfig.application on every access, so that must be set before the first
 * read or write.
 */
package com.normeno.network.utils

import android.content.Context
import android.content.SharedPreferences
import com.normeno.network.config.NetworkConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the network layer's SharedPreferences under [name] (the cookies by host).
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * A getter rather than a stored value, so the preferences are looked up on each call.
         */
        private val prefs: SharedPreferences
            get() = NetworkConfig.application.getSharedPreferences("network", Context.MODE_PRIVATE)

        /** Drops every stored value. */
        fun clear() = prefs.edit().clear().apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // Long, Int, Boolean and Float use their typed getters. Anything else, including a String
        // or null default, is read as a String.
        when (default) {
            is Long -> getLong(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> getString(name, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        // The value's type must match the default's type for getValue to read it back. apply()
        // writes asynchronously.
        when (value) {
            is Long -> putLong(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, value as String?)
        }.apply()
    }
}
