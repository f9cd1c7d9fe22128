/*
 * Gives RetrofitFactory the TFApiService interface and a base URL; unlike TFRetrofitManager, this
 * URL ends with a slash.
 */
package com.normeno.base.api

import com.normeno.api.TFApiService
import com.normeno.network.RetrofitFactory

object LiveRetrofitManager : RetrofitFactory<TFApiService>() {
    override val serviceClass: Class<TFApiService>
        get() = TFApiService::class.java

    override fun baseUrl(): String {
        return "https://www.shop.example/"
    }

}
