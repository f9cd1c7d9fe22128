package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CommentBean
import com.normeno.api.bean.ImInfoData
import com.normeno.api.bean.ProductBean
import com.normeno.api.body.FreightBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

/**
 * The product page: the product, whether it is collected, its first comments, its freight, the
 * add-to-cart call and the shop's service agent for a chat.
 */
interface ProductDetailContract {
    interface Presenter : IPresenter<View> {
        fun getProductInfo(id: String)
        fun getGoodsIsCollect(uid: String, gid: String)
        fun doGoodsToggleCollect(uid: String, gid: String, shopId: String)
        fun getCommentAll(gid: String, pageNum: Int, pageSize: Int)
        fun getShopAdminInfo(shopAdmin: String)

        /**
         * spec maps each chosen norm name to its value.
         */
        fun addCard(goodsId: String, count: Int, attrId: String, spec: Map<String, String>)
        fun getFreight(body: FreightBody)
    }

    interface Model : IModel {
        fun getProductInfo(id: String): Observable<BaseRequest<ProductBean>>
        fun getGoodsIsCollect(uid: String, gid: String): Observable<BaseRequest<JsonElement>>
        fun doGoodsToggleCollect(uid: String, gid: String, shopId: String): Observable<BaseRequest<JsonElement>>
        fun getCommentAll(gid: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>>
        fun getShopAdminInfo(shopAdmin: String): Observable<BaseRequest<List<ImInfoData>>>
        fun addCart(goodsId: String, count: Int, attrId: String, spec: Map<String, String>): Observable<BaseRequest<String>>
        fun getFreight(body: FreightBody): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        fun getProductInfo(result: ProductBean?)
        fun getCommentWithResult(result: List<CommentBean>?)
        fun getFreightWithResult(result: String)
        fun getGoodsCollectStatus(status: Boolean?)

        /**
         * An empty message lets the view show its own default text.
         */
        fun addSuccess(message: String?)

        /**
         * Receives the agent's display name, the title of the chat the view opens.
         */
        fun toImSer(id: String)
    }
}
