package com.normeno.network.config

import android.app.Application

/**
 * Set by the application before the first request: the context for the cache and preferences,
 * and whether request and response bodies are logged.
 */
object NetworkConfig {
    var debug: Boolean = false
    lateinit var application: Application
}
