package com.tf.normeno.webview

/** The status of an answer to a page's bridge call, sent to the page by name. */
enum class ResponseStatus {
    OK,
    ERROR
}
