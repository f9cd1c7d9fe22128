/*
 * Pages through goods in three ways: a typed SearchBody carrying a sortId, and two hand-built JSON
 * bodies keyed by sortId or by wid. Every request sets the class to Goods and passes pageNum and
 * pageSize through unchanged. Each method returns the service Observable as is.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.CategoryGoodsContract
import com.normeno.api.HttpUtil
import com.normeno.api.body.EntityBody
import com.normeno.api.body.SearchBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class CategoryGoodsModel : BaseModel(), CategoryGoodsContract.Model {
    /**
     * EntityBody gets null for its first argument and has only sortId set, by name.
     */
    override fun getCategoryGoodsListApi(sortId: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().searchProduct(
            SearchBody(
                EntityBody(null, sortId = sortId),
                pageNum,
                pageSize,
                "Goods"
            )
        )
    }

    override fun getCategoryGoodsListBySortIdApi(
        sortId: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseRequest<JsonElement>> {
        // For sortId 12, page 1 and size 20, the body is
        // {"sortId":"12","jcls":"Goods","pageNum":1,"pageSize":20}.
        val json = "{\"sortId\":\"$sortId\",\"jcls\":\"Goods\",\"pageNum\":$pageNum,\"pageSize\":$pageSize}"
        return TFRetrofitManager.getService().searchProductBySortId(HttpUtil.createBody(json))
    }

    override fun getCategoryGoodsListNewApi(
        wid: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseRequest<JsonElement>> {
        // Uses the same layout as the sortId variant, with wid in place of sortId, sent to
        // searchProductNew.
        val json = "{\"wid\":\"$wid\",\"jcls\":\"Goods\",\"pageNum\":$pageNum,\"pageSize\":$pageSize}"
        return TFRetrofitManager.getService().searchProductNew(HttpUtil.createBody(json))
    }


}
