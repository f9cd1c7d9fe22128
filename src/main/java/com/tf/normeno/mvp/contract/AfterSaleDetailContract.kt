/*
 * Defines the MVP contract for an after-sale detail screen, which loads a progress log and submits
 * express information. Each presenter method has a model counterpart with the same parameters that
 * returns an Observable of a BaseRequest.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.AfterSaleProgressBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface AfterSaleDetailContract {
    interface Presenter : IPresenter<View> {
        fun doGetAfterSaleLog(aftersaleId: String)

        fun doUpdateExpress(id: String, expresscom: String, expressnum: String)
    }

    interface Model : IModel {
        fun doGetAfterSaleLog(aftersaleId: String): Observable<BaseRequest<List<AfterSaleProgressBean>>>

        fun doUpdateExpress(id: String, expresscom: String, expressnum: String): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        fun notifyList(list: List<AfterSaleProgressBean>)

        /**
         * The view takes a message string, while the model's update returns an untyped
         * JsonElement, so the presenter decides what text the view gets.
         */
        fun updateExpResult(msg: String)
    }
}
