/*
 * Declares the login contract with three sign-in paths, password, phone code and face, whose Model
 * calls each return an Observable<BaseRequest<UserInfoData>>. The View hears success through
 * loginSuccess with non-null data and failure through loginFail with an Int status.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.UserInfoData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface LoginContract {
    interface Model : IModel {
        fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>>
        fun doRequestLoginWithPasswordApi(
            username: String,
            password: String,
            nickname: String
        ): Observable<BaseRequest<UserInfoData>>

        fun doRequestLoginWithCodeApi(phone: String, code: String): Observable<BaseRequest<UserInfoData>>
        fun checkFaceApi(phone: String): Observable<BaseRequest<Any>>
        fun doFaceLoginApi(phone: String, img: String, imgType: String): Observable<BaseRequest<UserInfoData>>
    }

    interface View : IView {
        fun sendCodeResult(result: Boolean)
        fun updateCountDown(msg: String, status: Int)
        fun loginSuccess(data: UserInfoData)
        fun loginFail(status: Int)
        fun toFaceLogin(phone: String)
        fun saveAccount(account: String)
    }

    interface Presenter : IPresenter<View> {
        fun sendCode(phone: String)
        fun loginWithPassword(username: String, password: String, nickname: String)
        fun loginWithCode(phone: String, code: String)
        fun loginWithFace(phone: String, img: String, imgType: String)
        fun checkFace(phone: String)
        /**
         * countDown and cancelCountDown form a pair; the View's updateCountDown receives a message
         * and an Int status for display.
         */
        fun countDown()
        fun cancelCountDown()
    }
}
