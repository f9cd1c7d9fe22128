package com.tf.normeno.app

import android.app.Application
import com.amap.api.location.AMapLocation

/**
 * The application: holds what the screens share (context, server URL setting, last location,
 * IM token) and starts the libraries the app uses.
 */
class App : Application() {

    /** The last location fix, set by the home tab and the city picker. */
    var location: AMapLocation? = null

    /** The IM token of the logged-in user, set when the IM connects. */
    var imToken: String? = null

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: App

        /** The server URL setting; empty means the built-in address. */
        var configUrl: String = ""
    }
}
