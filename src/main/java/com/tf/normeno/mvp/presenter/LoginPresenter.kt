/*
 * Drives the login screen: it checks the user's input, saves the entered account through the view,
 * and asks the model for a password, SMS-code or face login. On success it stores the returned
 * user through MMKVUtils and then calls loginSuccess; on failure it calls loginFail(0). One
 * 60-second CountDownTimer is started by countDown and stopped by cancelCountDown, and it sends
 * the resend-button text to the view. sendCode and checkFace are the steps before login. Every
 * request goes through mModel?, so nothing is sent while the model is null.
 */
package com.tf.normeno.mvp.presenter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import com.tf.normeno.mvp.contract.LoginContract
import com.tf.normeno.mvp.model.LoginModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.MMKVUtils

class LoginPresenter : BasePresenter<LoginContract.Model, LoginContract.View>(), LoginContract.Presenter {

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    @SuppressLint("CheckResult")
    override fun loginWithPassword(username: String, password: String, nickname: String) {
        // These checks run before saveAccount, so an incomplete form neither saves the account nor
        // sends a request. TextUtils.isEmpty treats null and "" the same, but input made only of
        // spaces passes.
        if (TextUtils.isEmpty(username)) {
            mView?.showToastMsg("请输入用户名")
            return
        }
        if (TextUtils.isEmpty(password)) {
            mView?.showToastMsg("请输入密码")
            return
        }
        // The account is saved before the request, so it stays saved even if the login then fails.
        mView?.saveAccount(username)
        mModel?.run {
            doRequestLoginWithPasswordApi(username, password, nickname)?.handleResult(mModel, mView, true,
                {
                    // If the response carries no data, this branch does nothing: no user is
                    // stored, and the view hears neither success nor failure.
                    it.data?.run {
                        MMKVUtils.setUser(this)
                        mView?.loginSuccess(this)
                    }
                },
                {
                    mView?.loginFail(0)
                },
                true
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun loginWithCode(phone: String, code: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            mView?.showToastMsg("请输入验证码")
            return
        }
        mView?.saveAccount(phone)
        mModel?.run {
            doRequestLoginWithCodeApi(phone, code)?.handleResult(mModel, mView, true,
                {
                    it.data?.run {
                        MMKVUtils.setUser(this)
                        // The timer is cancelled before the label is reset, so a pending tick
                        // cannot overwrite the reset text with a seconds count.
                        cancelCountDown()
                        mView?.updateCountDown("获取验证码", 0)
                        mView?.loginSuccess(this)

                    }
                },
                {
                    mView?.loginFail(0)
                    mView?.updateCountDown("获取验证码", 0)
                    cancelCountDown()
                },
                true
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun loginWithFace(phone: String, img: String, imgType: String) {
        // Unlike the other logins, this one checks nothing: phone, img and imgType go to the model
        // as given.
        mView?.saveAccount(phone)
        mModel?.run {
            doFaceLoginApi(phone, img, imgType)?.handleResult(mModel, mView, true,
                {
                    it.data?.run {
                        MMKVUtils.setUser(this)
                        mView?.loginSuccess(this)
                    }
                },
                {
                    mView?.loginFail(0)
                },
                true
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun sendCode(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        mModel?.run {
            doRequestSendCodeApi(phone)?.handleResult(mModel, mView, false,
                {
                    it.data?.run {
                        // The data is cast to Boolean. True reports sendCodeResult(true), false
                        // shows a toast instead, and a failed request reports
                        // sendCodeResult(false). Starting the countdown is left to the caller.
                        val result = this as Boolean
                        if (result) {
                            mView?.sendCodeResult(result)
                        } else {
                            mView?.showToastMsg("短信发送失败")
                        }
                    }
                },
                {
                    mView?.sendCodeResult(false)
                }
            )
        }
    }

    /**
     * The presenter holds one timer: 60 000 ms in total, ticking every 1 000 ms. With 42 500 ms
     * left, onTick shows 42 plus the resend suffix with state 1. onFinish restores the label with
     * state 0.
     */
    var timer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {

        override fun onFinish() {
            mView?.updateCountDown("获取验证码", 0)
        }

        override fun onTick(millisUntilFinished: Long) {
            mView?.updateCountDown((millisUntilFinished / 1000).toString() + "秒后重发", 1)
        }
    }

    override fun countDown() {
        timer.start()
    }

    override fun cancelCountDown() {
        timer.cancel()
    }

    @SuppressLint("CheckResult")
    override fun checkFace(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        mModel?.run {
            checkFaceApi(phone)?.handleResult(mModel, mView, true,
                {
                    // True opens face login for this phone, and false shows a toast. The failure
                    // callback is empty, so a failed check gives the user no feedback from here.
                    if (it.data as Boolean) mView?.toFaceLogin(phone) else mView?.showToastMsg("没有录入人脸信息")
                },
                {

                },
                true
            )
        }
    }

}
