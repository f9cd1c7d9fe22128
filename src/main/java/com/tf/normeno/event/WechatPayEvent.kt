package com.tf.normeno.event

/**
 * WeChat's answer to a pay request, posted by WXPayEntryActivity.
 */
data class WechatPayEvent(val result: Boolean, val msg: String)
