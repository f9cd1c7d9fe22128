/*
 * Defines the MVP contract for registering with a map of profile fields and for logging in with a
 * username, password and nickname.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.UserInfoData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface FillProfileContract {
    interface Presenter : IPresenter<View> {
        fun doRegister(dic: Map<String, Any>)

        fun loginWithPassword(username: String, password: String, nickname: String)
    }

    interface Model : IModel {
        /**
         * Returns raw JSON, yet the view's registerSuccess carries no payload.
         */
        fun doRequestRegisterApi(dic: Map<String, Any>): Observable<BaseRequest<JsonElement>>

        fun doRequestLoginWithPasswordApi(
            username: String,
            password: String,
            nickname: String
        ): Observable<BaseRequest<UserInfoData>>

    }

    interface View : IView {
        fun registerSuccess()

        /**
         * Login reports only a Boolean, while the model emits UserInfoData, so the presenter
         * decides what counts as success.
         */
        fun loginResult(result: Boolean)
    }
}
