/*
 * Debug logging through android.util.Log, tagged normeno unless a tag is given.
 */
package com.normeno.network.utils

import android.util.Log

object LogUtils {
    private const val TAG = "normeno"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
