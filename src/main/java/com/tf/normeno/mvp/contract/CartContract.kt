/*
 * Defines the MVP contract for a shopping cart: listing items, changing an item's count, deleting
 * items and getting totals for a chosen set of products. Each presenter call maps to a model call
 * that returns an Observable, and each result reaches the view through its own success method.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CarProductBean
import com.normeno.api.bean.CartBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CartUpdateCountBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface CartContract {
    interface Presenter : IPresenter<View> {
        fun getCartList()

        fun updateCartCount(cid: String, type: Int)

        /**
         * Takes a list of ids, while the model's delCar takes a single id string.
         */
        fun delCar(idList: List<String>)

        fun getCartTotalInfo(goods: List<CarProductBean>)
    }

    interface Model : IModel {
        fun getCartListApi(): Observable<BaseRequest<JsonElement>>

        fun updateCartCount(cid: String, type: Int): Observable<BaseRequest<CartUpdateCountBean>>

        fun delCar(id: String): Observable<BaseRequest<String>>

        fun getCartTotalInfoApi(goods: List<CarProductBean>): Observable<BaseRequest<CartTotalInfoBean>>
    }

    interface View : IView {
        fun getCartListSuccess(data: List<CartBean>)

        fun updateCartCountSuccess(data: CartUpdateCountBean)

        /**
         * Receives the deleted ids together with the message, so the view knows which rows the
         * result applies to.
         */
        fun delCarSuccess(msg: String, id: List<String>)

        fun showTotalInfo(info: CartTotalInfoBean)
    }
}
