/*
 * Drives the member registration screen: it sends and checks a verification code for a referrer
 * phone, loads the car type list, submits a registration and reads an ID card flag. Each method
 * calls one model request and passes the result to handleJsonResult, with success and error
 * lambdas that update the view. A response's data is unwrapped only when it is a JSON primitive
 * (or an object, for the ID card check). Any other shape is treated as an empty result. One shared
 * timer links the two code steps: a successful send starts it, and any data from the code check
 * stops it.
 */
package com.tf.normeno.mvp.presenter

import android.os.CountDownTimer
import android.text.TextUtils

import com.google.gson.JsonPrimitive
import com.tf.normeno.mvp.contract.MemberRegisterContract
import com.tf.normeno.mvp.model.MemberRegisterModel
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class MemberRegisterPresenter : BasePresenter<MemberRegisterContract.Model, MemberRegisterContract.View>(),
    MemberRegisterContract.Presenter {

    override fun createModel(): MemberRegisterModel = MemberRegisterModel()

    override fun sendVipCode(recomephone: String) {
        // Only an empty string is rejected here; a string of spaces still reaches the model.
        if (TextUtils.isEmpty(recomephone)) {
            mView?.showToastMsg("请输入推荐人手机号码")
            return
        }
        mModel?.doRequestSendVipCodeApi(recomephone)
            ?.handleJsonResult(mModel, mView, true, onSuccess = {
                it.data?.let {
                    // Gson reads a string primitive as a boolean by parsing it, so "true" gives
                    // true and "1" gives false. Non-primitive data also counts as failure, and
                    // null data does nothing.
                    val result = if (it.isJsonPrimitive) (it as JsonPrimitive).asBoolean else false
                    if (result) {//成功 , 失败回走ToastMsg .
                        countDown()
                    } else {
                        mView?.showToastMsg("验证码发送失败失败")
                    }
                }
            }, onError = {
            }, true)
    }

    override fun doCheckVipCode(recomephone: String, code: String) {
        mView?.showLoading()
        mModel?.doRequestCheckVipCodeApi(recomephone, code)
            ?.handleJsonResult(mModel, mView, false, onSuccess = {
                it.data?.let {
                    // Any data ends the countdown and resets the label with flag 0 before the id
                    // is checked, so a blank id still stops the timer.
                    cancelCountDown()
                    mView?.updateCountDown("获取验证码", 0)
                    // Object or array data yields an empty id and falls into the toast branch.
                    val orderId = if (it.isJsonPrimitive) (it as JsonPrimitive).asString else ""
                    if (!orderId.isNullOrEmpty()) {
                        mView?.codeChcekResultWithSuccess(orderId)
                    } else {
                        mView?.hideLoading()
                        mView?.showToastMsg("orderId为空")
                    }
                }
            }, onError = {
                mView?.hideLoading()
            }, true)
    }

    override fun getCarTypeList() {
        mModel?.doRequestCarTypeApi()?.handleJsonResult(
            mModel, mView, true,
            onSuccess = {
                it.data?.let { data ->
                    mView?.updateTypeList(data)
                }
            },
            onError = {

            },
            true
        )
    }

    override fun doRegisterMember(body: VipAddNewBody) {
        mModel?.doRequestRegisterVip(body)?.handleJsonResult(
            mModel, mView,false,
            onSuccess = {
                it.data?.let {
                    mView?.hideLoading()
                    // Only a non-empty primitive string counts as an order number; other data
                    // shapes end in the toast.
                    val orderNmu = if (it.isJsonPrimitive) (it as JsonPrimitive).asString else ""
                    if (!orderNmu.isNullOrEmpty()) {
                        mView?.registerWithSuccess(orderNmu)
                    } else {
                        mView?.showToastMsg("orderNmu为空")
                    }

                }
            },
            onError = {
                mView?.hideLoading()
            },
            true
        )
    }

    /**
     * Handled the same way as doRegisterMember; only the request differs, taking an already
     * serialized body string.
     */
    override fun doRegisterMemberJson(body: String) {

        mModel?.doRequestRegisterVipJson(body)?.handleJsonResult(
            mModel, mView,false,
            onSuccess = {
                it.data?.let {
                    mView?.hideLoading()
                    val orderNmu = if (it.isJsonPrimitive) (it as JsonPrimitive).asString else ""
                    if (!orderNmu.isNullOrEmpty()) {
                        mView?.registerWithSuccess(orderNmu)
                    } else {
                        mView?.showToastMsg("orderNmu为空")
                    }
                }
            },
            onError = {
                mView?.hideLoading()
            },
            true
        )
    }

    override fun doCheckIdCard(menuId: String) {
        mModel?.doCheckIdCard(menuId)?.handleJsonResult(
            mModel, mView,false,
            onSuccess = {
                it.data?.let {
                    mView?.hideLoading()
                    // Non-object data is ignored after loading is hidden; the flag comes from the
                    // idCardCheck member read as a boolean.
                    if (it.isJsonObject) {
                        val result = it.asJsonObject.get("idCardCheck").asBoolean
                        mView?.checkIdCard(result)
                    }
                }
            }, onError = {
                mView?.hideLoading()
            }, true)
    }

    /**
     * One 60 s timer with 1 s ticks is shared by every code send, and each start counts from the
     * full 60 s again.
     */
    var timer: CountDownTimer = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onFinish() {
            mView?.updateCountDown("获取验证码", 0)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole seconds, e.g. 59400 ms left shows 59; flag 1 marks the
            // running state, and onFinish sends 0.
            mView?.updateCountDown("${millisUntilFinished / 1000}秒后重发", 1)
        }
    }

    override fun countDown() {
        timer.start()
    }

    override fun cancelCountDown() {
        // Cancelling does not call onFinish, so the caller resets the label itself, as
        // doCheckVipCode does.
        timer.cancel()
    }
}
