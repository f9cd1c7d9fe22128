package com.tf.normeno.webview

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The bridge config that ships with the pages (assets web/bridge.json):
 * `{"export": "<name of the bridge object in the page>", "plugins": ["<JsCallBack method>", ...]}`.
 * Without "plugins" every JsCallBack method may be called.
 */
data class PluginAndExport(val plugins: Set<String>?, val export: String)

class ConfigLoader(private val context: Context) {

    /** The pages' bridge config, or null when the pages ship none (or it can't be read). */
    val pluginAndExport: PluginAndExport? by lazy {
        try {
            val json = JSONObject(context.assets.open(CONFIG).bufferedReader().use { it.readText() })
            val list = json.optJSONArray("plugins")
            PluginAndExport(list?.let { l -> (0 until l.length()).map { l.getString(it) }.toSet() },
                json.optString("export", CustomWebView.EXPORT))
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        const val CONFIG = "web/bridge.json"
    }
}
