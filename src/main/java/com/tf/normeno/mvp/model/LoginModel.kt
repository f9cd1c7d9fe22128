/*
 * Supplies the login screens' server calls: password login, code login, sending a code, face login
 * and a face check. Each method gets the service from TFRetrofitManager.getService() and returns
 * that call's Observable of BaseRequest unchanged. Only face login builds its own request body;
 * the other methods pass their arguments straight through. No state is held, so the methods may be
 * called in any order.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonObject
import com.tf.normeno.mvp.contract.LoginContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.UserInfoData
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

class LoginModel : BaseModel(), LoginContract.Model {
    override fun doRequestLoginWithPasswordApi(
        username: String,
        password: String,
        nickname: String
    ): Observable<BaseRequest<UserInfoData>> {
        return TFRetrofitManager.getService()
            .doPasswordLogin(username, password, nickname)
    }

    override fun doRequestLoginWithCodeApi(
        phone: String,
        code: String
    ): Observable<BaseRequest<UserInfoData>> {
        return TFRetrofitManager.getService().doCodeLogin(phone, code)
    }

    override fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().doSendCode(phone)
    }


    /**
     * Puts phone, image and image type into one JSON object under the keys image, image_type and
     * phone, turns it into text, and wraps it with HttpUtil.createBody for doFaceLogin.
     */
    override fun doFaceLoginApi(
        phone: String,
        img: String,
        imgType: String
    ): Observable<BaseRequest<UserInfoData>> {
        // Built with Gson so the values are escaped properly in the JSON body
        val data = JsonObject().apply {
            addProperty("image", img)
            addProperty("image_type", imgType)
            addProperty("phone", phone)
        }.toString()
        return TFRetrofitManager.getService().doFaceLogin(
            HttpUtil.createBody(data)
        )
    }

    override fun checkFaceApi(phone: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().checkFace(phone)
    }

}
