package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface RegisterContract {
    interface Presenter : IPresenter<View> {
        /**
         * Sends the SMS code only to a phone that is not registered yet.
         */
        fun sendCode(phone: String)

        fun checkCode(phone: String, code: String)
    }

    interface Model : IModel {
        /**
         * data is 1 when the phone is registered, 0 when not.
         */
        fun checkPhoneApi(phone: String): Observable<BaseRequest<Int>>

        fun sendCodeApi(phone: String): Observable<BaseRequest<Any>>

        fun checkCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        fun sendCodeSuccess()

        fun checkCodeSuccess(phone: String)
    }
}
