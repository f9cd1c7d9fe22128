package com.tf.normeno.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tf.normeno.plugin.JsCallBack
import com.tf.normeno.utils.TFUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Web view of the hybrid pages (assets web/). A page calls
 * `window.<export>.call(JSON.stringify({method, params, callbackId}))`; the JsCallBack method of
 * that name runs on the UI thread, and its answer reaches the page as
 * `window.<export>Callback({callbackId, status: "OK", data})` or
 * `{callbackId, status: "ERROR", code, msg}`. Each call is answered at most once.
 */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val main = Handler(Looper.getMainLooper())
    private var callBack: JsCallBack? = null
    private var pluginAndExport = PluginAndExport(null, EXPORT)

    /** Calls dispatched and not answered or dropped yet; touched on the UI thread only. */
    private val pending = HashSet<String>()

    fun setPluginAndExport(config: PluginAndExport) {
        pluginAndExport = config
    }

    fun setCallBack(callBack: JsCallBack) {
        this.callBack = callBack
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun config(activity: Activity) {
        TFUtils.initWebSettings(activity, this)
        webViewClient = WebViewClient()
        addJavascriptInterface(Bridge(), pluginAndExport.export)
    }

    fun loadURL(page: String) {
        loadUrl(PAGES + page)
    }

    fun execJsCallbackFunctionByCallbackId(callbackId: String, data: JSONObject, status: ResponseStatus) {
        answer(callbackId, JSONObject().put("status", status.name).put("data", data))
    }

    fun execJsCallbackFunctionByCallbackId(callbackId: String, data: JSONArray, status: ResponseStatus) {
        answer(callbackId, JSONObject().put("status", status.name).put("data", data))
    }

    fun handleError(msg: String?, code: String, callbackId: String) {
        answer(callbackId, JSONObject().put("status", ResponseStatus.ERROR.name).put("code", code).put("msg", msg ?: ""))
    }

    /** Drops a call without answering it: a later answer to it is not sent. */
    fun deleteCallbackWithId(callbackId: String) {
        onMain { pending.remove(callbackId) }
    }

    private fun answer(callbackId: String, body: JSONObject) {
        onMain {
            if (pending.remove(callbackId)) {
                evaluateJavascript("window.${pluginAndExport.export}Callback(${body.put("callbackId", callbackId)});", null)
            }
        }
    }

    private fun dispatch(model: BridgeModel) {
        pending.add(model.callbackId)
        val host = callBack
        val allowed = pluginAndExport.plugins?.contains(model.method) ?: true
        val method = try {
            JsCallBack::class.java.getMethod(model.method, BridgeModel::class.java)
        } catch (e: NoSuchMethodException) {
            null
        }
        if (host == null || method == null || !allowed) {
            handleError("不支持的方法：${model.method}", "400", model.callbackId)
            return
        }
        method.invoke(host, model)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    /** The object the page sees under the export name; called on a background thread. */
    private inner class Bridge {
        @JavascriptInterface
        fun call(message: String) {
            try {
                val json = JSONObject(message)
                val model = BridgeModel(json.getString("method"), json.optJSONObject("params"),
                    json.getString("callbackId"))
                main.post { dispatch(model) }
            } catch (e: JSONException) {
                Log.e("CustomWebView", "bad bridge call: $message", e)
            }
        }
    }

    companion object {
        /** The name the bridge has in the page when the pages ship no config. */
        const val EXPORT = "NativeBridge"
        const val PAGES = "file:///android_asset/web/"
    }
}
