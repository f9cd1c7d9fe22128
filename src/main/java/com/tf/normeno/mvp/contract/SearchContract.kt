/*
 * Searches goods and shops by keyword, one page at a time. The presenter picks the goods search
 * across all shops or within one shop by whether shopId is null. Both searches share the
 * SearchBody request, and results reach the view with their page number and total row count.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.ProductBean
import com.normeno.api.bean.ShopBean
import com.normeno.api.body.SearchBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface SearchContract {
    interface Presenter : IPresenter<View> {
        /**
         * A null shopId searches every shop's goods; otherwise only that shop's.
         */
        fun searchProduct(shopId: String?, keyword: String, pageNum: Int)

        fun searchShop(keyword: String, pageNum: Int)
    }

    /**
     * All three calls send the same SearchBody type and return raw JsonElement data for the
     * presenter to map to beans.
     */
    interface Model : IModel {
        fun searchProductApi(body: SearchBody): Observable<BaseRequest<JsonElement>>

        fun searchShopProductApi(body: SearchBody): Observable<BaseRequest<JsonElement>>

        fun searchShopApi(body: SearchBody): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        /**
         * pageNum and totalRows travel with each page's rows.
         */
        fun searchProductSuccess(data: List<ProductBean>, pageNum: Int, totalRows: Int)

        fun searchShopSuccess(data: List<ShopBean>, pageNum: Int, totalRows: Int)
    }
}
