/*
 * Sends the completed profile to FillProfileModel and reports plain success. Separately, it logs
 * in with the given credentials and turns any outcome into a single true or false for the view.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.FillProfileContract
import com.tf.normeno.mvp.model.FillProfileModel
import com.normeno.base.eventbus.LoginEvent
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.MMKVUtils
import org.greenrobot.eventbus.EventBus

/**
 * Registration, then the automatic login that follows it.
 */
class FillProfilePresenter : BasePresenter<FillProfileContract.Model, FillProfileContract.View>(),
    FillProfileContract.Presenter {

    override fun createModel(): FillProfileContract.Model {
        return FillProfileModel()
    }

    override fun doRegister(dic: Map<String, Any>) {
        // The map goes to the model as it stands. handleJsonResult is used, so the body of the
        // answer is never read, only whether it succeeded.
        mModel?.doRequestRegisterApi(dic)?.handleJsonResult(mModel, mView, true, {
            mView?.registerSuccess()
        })
    }

    /**
     * The user is stored and announced as LoginActivity does; any failure, or no user, reports
     * false.
     */
    override fun loginWithPassword(username: String, password: String, nickname: String) {
        mModel?.doRequestLoginWithPasswordApi(username, password, nickname)?.handleResult(mModel, mView, true, {
            val user = it.data
            if (user != null) {
                // The user is saved before the event is posted, so anything reacting to the
                // LoginEvent can already read it through MMKVUtils.
                MMKVUtils.setUser(user)
                EventBus.getDefault().post(LoginEvent(true))
            }
            // A success answer without a user counts as a failed login, the same as the error
            // branch below.
            mView?.loginResult(user != null)
        }, {
            mView?.loginResult(false)
        })
    }
}
