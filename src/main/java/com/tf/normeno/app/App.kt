package com.tf.normeno.app

import android.app.Application
import android.content.pm.ApplicationInfo
import com.amap.api.location.AMapLocation
import com.kingja.loadsir.core.LoadSir
import com.normeno.base.base.ActivitiesManager
import com.normeno.base.loadsir.EmptyCallback
import com.normeno.base.loadsir.ErrorCallback
import com.normeno.base.loadsir.LoadingCallback
import com.normeno.base.utils.MMKVUtils
import com.normeno.network.config.NetworkConfig
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tf.normeno.utils.RealmUtils
import io.realm.Realm
import io.rong.imkit.RongIM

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
        NetworkConfig.application = this
        NetworkConfig.debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        MMKVUtils.init(this)
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback()).addCallback(ErrorCallback()).commit()
        registerActivityLifecycleCallbacks(ActivitiesManager)
        // region codes (ValueRealm) for the address pickers
        Realm.init(this)
        RealmUtils.initRealmConfig()
        // IM; it connects after login (HomeFragment.connectIm)
        RongIM.init(this, IM_APP_KEY)
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    companion object {
        @JvmStatic
        lateinit var context: App

        /** The server URL setting; empty means the built-in address. */
        var configUrl: String = ""

        private const val IM_APP_KEY = "RONG_APP_KEY_PLACEHOLDER"
    }
}
