/*
 * Defines the MVP contract for loading a card list. The model returns raw JSON, and the view
 * receives a parsed list of CardBean.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CardBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface CardListContract {
    interface Presenter : IPresenter<View> {
        fun getCardList()
    }

    interface Model : IModel {
        fun getCardList(): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        /**
         * The list is nullable, so implementations must handle a missing list.
         */
        fun getCardList(data: List<CardBean>?)
    }
}
