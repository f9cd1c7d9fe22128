/*
 * Handles the first step of registration. sendCode checks that the phone is free and then asks for
 * a code, and checkCode verifies the code. Blank input is caught before any request is made, with
 * a toast naming the missing field.
 */
package com.tf.normeno.mvp.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.tf.normeno.mvp.contract.RegisterContract
import com.tf.normeno.mvp.model.RegisterModel

/**
 * Registration's first step: a code to a new phone, then the code checked.
 */
class RegisterPresenter : BasePresenter<RegisterContract.Model, RegisterContract.View>(), RegisterContract.Presenter {

    override fun createModel(): RegisterModel {
        return RegisterModel()
    }

    @SuppressLint("CheckResult")
    override fun sendCode(phone: String) {
        // An empty phone is caught here with a toast, before any request is made.
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        mModel?.run {
            checkPhoneApi(phone).handleResult(mModel, mView, true, {
                // An answer of 1 means the number is taken. Any other value, including null, lets
                // the code be sent.
                if (it.data == 1) {
                    mView?.showToastMsg("该手机号已注册")
                } else {
                    // The code request is nested inside the check, so it is only sent after the
                    // phone has passed.
                    sendCodeApi(phone).handleResult(mModel, mView, true, { mView?.sendCodeSuccess() })
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    override fun checkCode(phone: String, code: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        // The phone is checked first, so when both fields are empty, only the phone message is
        // shown.
        if (TextUtils.isEmpty(code)) {
            mView?.showToastMsg("请输入验证码")
            return
        }
        mModel?.run {
            // On success the phone is handed on, so the next step knows which number was verified.
            checkCodeApi(phone, code).handleResult(mModel, mView, true, { mView?.checkCodeSuccess(phone) })
        }
    }
}
