/*
 * Defines the MVP contract for buying a membership. The presenter loads the menu list and
 * registers a member, backed by three model calls that return Observables.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.VipMenuBean
import com.normeno.api.body.VipAddBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface BuyMemberContract {
    interface Presenter : IPresenter<View> {
        fun getVipMenuList()

        fun doRegisterMember(ordernum: String, menuid: String)
    }

    interface Model : IModel {
        /**
         * Returns a raw JsonElement, while the view expects a List<VipMenuBean>, so the presenter
         * has to parse the payload.
         */
        fun doRequestVipMenuList(): Observable<BaseRequest<JsonElement>>

        fun doRequestRegisterVip(body: VipAddBody): Observable<BaseRequest<JsonElement>>

        /**
         * Takes the same ordernum and menuid as doRegisterMember, whereas doRequestRegisterVip
         * takes a VipAddBody.
         */
        fun doRequestBuyVip(ordernum: String, menuid: String): Observable<BaseRequest<Any>>
    }

    interface View : IView {
        fun successWithResult(result: List<VipMenuBean>)

        fun registerWithSuccess()
    }
}
