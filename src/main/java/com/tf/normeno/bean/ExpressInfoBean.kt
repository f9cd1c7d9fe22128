package com.tf.normeno.bean

/**
 * An express company of the assets' expressInfo.json: its name and the code sent to the server.
 */
data class ExpressInfoBean(val name: String?, val code: String?)
