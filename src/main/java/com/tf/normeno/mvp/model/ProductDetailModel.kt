/*
 * Turns the product page's requests into service calls. Each method wraps its arguments in the
 * body the service expects and returns the Observable unchanged.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.ProductDetailContract
import com.normeno.api.bean.ImInfoData
import com.normeno.api.bean.KeyValueBean
import com.normeno.api.bean.ProductBean
import com.normeno.api.body.AddCartBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.GoodsCollectBody
import com.normeno.api.body.ProductBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class ProductDetailModel : BaseModel(), ProductDetailContract.Model {
    override fun getProductInfo(id: String): Observable<BaseRequest<ProductBean>> {
        return TFRetrofitManager.getService().getGoodsInfo(ProductBody(id))
    }

    override fun getGoodsIsCollect(uid: String, gid: String): Observable<BaseRequest<JsonElement>> {
        // A GoodsCollectBody with uid and gid only asks for the collect status, and the toggle
        // below also passes shopId.
        return TFRetrofitManager.getService().getGoodsIsCollect(GoodsCollectBody(uid, gid))
    }

    override fun doGoodsToggleCollect(uid: String, gid: String, shopId: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doGoodsToggleCollect(GoodsCollectBody(uid, gid, shopId))
    }

    override fun getCommentAll(gid: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        // Comment paging goes out as three separate arguments rather than as a body.
        return TFRetrofitManager.getService().getCommentAll(gid, pageNum, pageSize)
    }

    /**
     * The same lookup HomeModel makes for the IM user info.
     */
    override fun getShopAdminInfo(shopAdmin: String): Observable<BaseRequest<List<ImInfoData>>> {
        // A new HomeModel is created on each call, and its Observable is returned as is.
        return HomeModel().getImUserInfo(shopAdmin)
    }

    /**
     * The chosen norms go out as key/value pairs, the shape cart lines carry them in.
     */
    override fun addCart(goodsId: String, count: Int, attrId: String, spec: Map<String, String>): Observable<BaseRequest<String>> {
        // Each map entry becomes one pair, in the map's iteration order. For example,
        // {"Color":"Red","Size":"L"} gives two KeyValueBeans, and an empty map sends an empty
        // list.
        val goodsAttr = spec.map { KeyValueBean(it.key, it.value) }
        return TFRetrofitManager.getService().addCart(AddCartBody(goodsId, count, attrId, goodsAttr))
    }

    override fun getFreight(body: FreightBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getGoodsFreight(body)
    }
}
