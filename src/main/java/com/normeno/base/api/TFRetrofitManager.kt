/*
 * Binds TFApiService to RetrofitFactory with the same host as LiveRetrofitManager, written without
 * the trailing slash.
 */
package com.normeno.base.api

import com.normeno.api.TFApiService
import com.normeno.network.RetrofitFactory

object TFRetrofitManager : RetrofitFactory<TFApiService>() {

    override val serviceClass: Class<TFApiService>
        get() = TFApiService::class.java

    override fun baseUrl(): String {
        return "https://www.shop.example"
    }
}
