/*
 * Forwards member registration calls to the TFRetrofitManager service: an ID card check, sending
 * and checking a code for recomephone, loading card types, and registering a member. Most replies
 * come back as BaseRequest of JsonElement, so the caller parses the payload. Card types are the
 * exception and arrive as a mutable list of CardType.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.MemberRegisterContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.CardType
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

class MemberRegisterModel : BaseModel(), MemberRegisterContract.Model {
    override fun doCheckIdCard(menuId: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().checkIdCard(menuId)
    }

    /**
     * Takes member data already serialized to a JSON string and wraps it with HttpUtil.createBody.
     * It reaches the same-named service method doVipAddNew that doRequestRegisterVip calls with a
     * VipAddNewBody object.
     */
    override fun doRequestRegisterVipJson(body: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doVipAddNew(
            HttpUtil.createBody(
                body
            )
        )
    }

    override fun doRequestSendVipCodeApi(recomephone: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doVipSendCode(recomephone)
    }

    override fun doRequestCheckVipCodeApi(
        recomephone: String,
        code: String
    ): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doVipCheckCode(recomephone, code)
    }

    override fun doRequestCarTypeApi(): Observable<BaseRequest<MutableList<CardType>>> {
        return TFRetrofitManager.getService().queryCardType()
    }

    override fun doRequestRegisterVip(body: VipAddNewBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doVipAddNew(body)
    }

}
