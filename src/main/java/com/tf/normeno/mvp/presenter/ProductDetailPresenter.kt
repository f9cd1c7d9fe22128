/*
 * Drives the product detail page: the product itself, the favourite state and toggling it,
 * comments, the seller's chat, adding to the cart and freight. Each request goes through
 * ProductDetailModel. Only the comments call reports failure to the view.
 */
package com.tf.normeno.mvp.presenter

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tf.normeno.mvp.contract.ProductDetailContract
import com.tf.normeno.mvp.model.ProductDetailModel
import com.normeno.api.bean.CommentBean
import com.normeno.api.body.FreightBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.GsonUtils

class ProductDetailPresenter : BasePresenter<ProductDetailContract.Model, ProductDetailContract.View>(),
    ProductDetailContract.Presenter {

    override fun createModel(): ProductDetailContract.Model {
        return ProductDetailModel()
    }

    override fun getProductInfo(id: String) {
        // data goes to the view as it is, and may be null.
        mModel?.getProductInfo(id)?.handleResult(mModel, mView, true, {
            mView?.getProductInfo(it.data)
        })
    }

    override fun getGoodsIsCollect(uid: String, gid: String) {
        mModel?.getGoodsIsCollect(uid, gid)?.handleJsonResult(mModel, mView, false, {
            // The icon state is read with isTrue. isShowError = false is passed here, while the
            // toggle below leaves it as it is.
            it.data?.let { data -> mView?.getGoodsCollectStatus(isTrue(data)) }
        }, isShowError = false)
    }

    /**
     * The answer is the new state, so the icon follows it without another query.
     */
    override fun doGoodsToggleCollect(uid: String, gid: String, shopId: String) {
        mModel?.doGoodsToggleCollect(uid, gid, shopId)?.handleJsonResult(mModel, mView, true, {
            it.data?.let { data -> mView?.getGoodsCollectStatus(isTrue(data)) }
        })
    }

    /**
     * A list that cannot be read as comments reaches the view as null, which hides the block.
     */
    override fun getCommentAll(gid: String, pageNum: Int, pageSize: Int) {
        mModel?.getCommentAll(gid, pageNum, pageSize)?.handleJsonResult(mModel, mView, false, {
            // If data is absent or not a comment list, the parse gives null, and that null goes to
            // the view just as a failure would.
            val list: List<CommentBean>? = GsonUtils.fromJson(it.data?.toString(), object : TypeToken<List<CommentBean>>() {}.type)
            mView?.getCommentWithResult(list)
        }, {
            mView?.getCommentWithResult(null)
        }, false)
    }

    /**
     * The chat opens only when the agent is known by name.
     */
    override fun getShopAdminInfo(shopAdmin: String) {
        mModel?.getShopAdminInfo(shopAdmin)?.handleResult(mModel, mView, true, {
            // The first admin's name is used. An empty list, or a first entry without a name,
            // opens nothing.
            it.data?.firstOrNull()?.name?.let { name -> mView?.toImSer(name) }
        })
    }

    override fun addCard(goodsId: String, count: Int, attrId: String, spec: Map<String, String>) {
        // addCard sends through the model's addCart. Whatever data comes back is passed to
        // addSuccess.
        mModel?.addCart(goodsId, count, attrId, spec)?.handleResult(mModel, mView, true, {
            mView?.addSuccess(it.data)
        })
    }

    /**
     * The freight is shown as the server writes it, so 12.5 stays 12.5.
     */
    override fun getFreight(body: FreightBody) {
        mModel?.getFreight(body)?.handleJsonResult(mModel, mView, false, {
            // Only a primitive is used. An object or array answer leaves the freight unchanged,
            // and asString gives the number's text as sent.
            it.data?.let { data -> if (data.isJsonPrimitive) mView?.getFreightWithResult(data.asString) }
        })
    }

    /**
     * Non-primitives count as false. Gson's asBoolean parses text, so true and "true" give true,
     * while 1 and "1" give false.
     */
    private fun isTrue(data: JsonElement) = data.isJsonPrimitive && data.asBoolean
}
