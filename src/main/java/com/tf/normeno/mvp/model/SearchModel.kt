/*
 * Passes each search's SearchBody to its service call and returns the Observable as is. Goods
 * across all shops, one shop's goods and shops each have their own call.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.normeno.api.body.SearchBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import com.tf.normeno.mvp.contract.SearchContract
import io.reactivex.Observable

/**
 * The three searches: all goods, one shop's goods, shops.
 */
class SearchModel : BaseModel(), SearchContract.Model {
    override fun searchProductApi(body: SearchBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().searchProduct(body)
    }

    /**
     * Takes the same body type as the all-goods search but calls the shop-scoped search instead.
     */
    override fun searchShopProductApi(body: SearchBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().searchShopProduct(body)
    }

    override fun searchShopApi(body: SearchBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().searchShop(body)
    }
}
