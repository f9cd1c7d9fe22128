/*
 * Declares the member-registration contract: each Model call returns an Observable of BaseRequest,
 * five of the six with a JsonElement payload, and the Presenter exposes matching steps for sending
 * and checking a code, checking a card, loading card types and registering. Results reach the View
 * through typed callbacks, with a countdown reported through updateCountDown.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CardType
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface MemberRegisterContract {
    interface Model : IModel {
        fun doCheckIdCard(menuId: String): Observable<BaseRequest<JsonElement>>
        fun doRequestSendVipCodeApi(recomephone: String): Observable<BaseRequest<JsonElement>>
        fun doRequestCheckVipCodeApi(recomephone: String, code: String): Observable<BaseRequest<JsonElement>>
        /**
         * Registration comes in two forms, a VipAddNewBody object or a raw String body, and the
         * Presenter mirrors both.
         */
        fun doRequestRegisterVip(body: VipAddNewBody): Observable<BaseRequest<JsonElement>>
        fun doRequestCarTypeApi(): Observable<BaseRequest<MutableList<CardType>>>
        fun doRequestRegisterVipJson(body: String): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        fun registerWithSuccess(orderNmu: String)
        fun codeChcekResultWithSuccess(orderId: String)
        fun checkIdCard(isCardCheck: Boolean)
        fun updateTypeList(list: MutableList<CardType>)
        fun updateCountDown(msg: String, status: Int)
    }

    interface Presenter : IPresenter<View> {
        fun doCheckVipCode(recomephone: String, code: String)
        fun sendVipCode(recomephone: String)
        fun doRegisterMember(body: VipAddNewBody)
        fun doRegisterMemberJson(body: String)
        fun getCarTypeList()
        fun doCheckIdCard(menuId: String)
        fun cancelCountDown()
        fun countDown()
    }
}
