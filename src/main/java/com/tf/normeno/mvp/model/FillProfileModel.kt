/*
 * Sends password login and registration to the TFRetrofitManager service as separate plain
 * arguments rather than as a JSON body.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.FillProfileContract
import com.normeno.api.bean.UserInfoData
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class FillProfileModel : BaseModel(), FillProfileContract.Model {
    override fun doRequestLoginWithPasswordApi(
        username: String,
        password: String,
        nickname: String
    ): Observable<BaseRequest<UserInfoData>> {
        return TFRetrofitManager.getService().doPasswordLogin(
            username,
            password,
            nickname
        )
    }

    /**
     * The map must hold String values under registphone, password and name. A missing key or a
     * non-String value makes the cast throw before any request is built.
     */
    override fun doRequestRegisterApi(dic: Map<String, Any>): Observable<BaseRequest<JsonElement>> {
         return TFRetrofitManager.getService().doVipRegister(
            dic["registphone"] as String,
            dic["password"] as String,
            dic["name"] as String
        )
    }
}
