package com.tf.normeno.webview

import org.json.JSONObject

/**
 * One call of a page through the JS bridge: the JsCallBack method it names, its parameters, and
 * the id its answer goes back under.
 */
data class BridgeModel(val method: String, val params: JSONObject?, val callbackId: String)
