/*
 * Backs the cart screen: loading the lines, changing one line's count, deleting the chosen lines
 * and fetching totals for chosen products. Each call goes through CartModel and reaches the view
 * only from its success callback. Deletion chains one request per id, so the view hears about it
 * once.
 */
package com.tf.normeno.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.normeno.mvp.contract.CartContract
import com.tf.normeno.mvp.model.CartModel
import com.normeno.api.bean.CarProductBean
import com.normeno.api.bean.CartBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.GsonUtils
import io.reactivex.Observable

class CartPresenter : BasePresenter<CartContract.Model, CartContract.View>(), CartContract.Presenter {

    override fun createModel(): CartContract.Model {
        return CartModel()
    }

    override fun getCartList() {
        mModel?.getCartListApi()?.handleJsonResult(mModel, mView, false, {
            val list: List<CartBean>? = GsonUtils.fromJson(it.data?.toString(), object : TypeToken<List<CartBean>>() {}.type)
            mView?.getCartListSuccess(list ?: emptyList())
        })
    }

    override fun updateCartCount(cid: String, type: Int) {
        // type is passed to the model unchanged, and the view is told only when the answer carries
        // data.
        mModel?.updateCartCount(cid, type)?.handleResult(mModel, mView, false, {
            it.data?.let { data -> mView?.updateCartCountSuccess(data) }
        })
    }

    /**
     * One request per id, in order; the first refusal stops the rest and is what gets reported.
     * The view hears of the whole list once every delete went through.
     */
    override fun delCar(idList: List<String>) {
        // With no model attached, nothing is sent and the view hears nothing.
        val model = mModel ?: return
        // concat subscribes to each delete only after the previous one completes, so ids [a, b, c]
        // go out as a, then b, then c. takeUntil lets through the first answer whose status isn't
        // "success" and then stops. lastElement keeps that answer, or c's if all pass. An empty
        // idList emits nothing, so delCarSuccess is never called.
        Observable.concat(idList.map { model.delCar(it) })
            .takeUntil { "success" != it.status }
            .lastElement().toObservable()
            .handleResult(mModel, mView, true, {
                // When data is missing, the view gets an empty string, still with the full list of
                // ids it asked to delete.
                mView?.delCarSuccess(it.data ?: "", idList)
            })
    }

    override fun getCartTotalInfo(goods: List<CarProductBean>) {
        mModel?.getCartTotalInfoApi(goods)?.handleResult(mModel, mView, false, {
            it.data?.let { data -> mView?.showTotalInfo(data) }
        })
    }
}
