/*
 * Makes the three registration calls (is the phone registered, send the SMS code, check the code)
 * and returns each service Observable as is.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import com.tf.normeno.mvp.contract.RegisterContract
import io.reactivex.Observable

class RegisterModel : BaseModel(), RegisterContract.Model {
    override fun checkPhoneApi(phone: String): Observable<BaseRequest<Int>> {
        // The Int in data follows RegisterContract: 1 means the phone is registered and 0 means it
        // is not.
        return TFRetrofitManager.getService().doCheckPhone(phone)
    }

    override fun sendCodeApi(phone: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().doRegisterSendCode(phone)
    }

    override fun checkCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doUserCheckCode(phone, code)
    }
}
