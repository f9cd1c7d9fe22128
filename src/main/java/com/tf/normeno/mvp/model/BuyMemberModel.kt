/*
 * Wraps three membership calls: listing menu entries, registering with a typed VipAddBody, and
 * buying a menu entry against an order number. Only the buy call builds JSON by hand. The other
 * two pass either no body or the given body object straight to the TFRetrofitManager service.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.BuyMemberContract
import com.normeno.api.HttpUtil
import com.normeno.api.body.VipAddBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class BuyMemberModel : BaseModel(), BuyMemberContract.Model {
    override fun doRequestVipMenuList(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getVipMenuList()
    }

    override fun doRequestRegisterVip(body: VipAddBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doVipAdd(body)
    }

    override fun doRequestBuyVip(
        ordernum: String,
        menuid: String
    ): Observable<BaseRequest<Any>> {
        // Both values are sent as JSON strings, e.g. {"ordernum":"A1","menuid":"3"}.
        val json = "{\"ordernum\":\"$ordernum\",\"menuid\":\"$menuid\"}"
        return TFRetrofitManager.getService().doBuyVipType(HttpUtil.createBody(json))
    }

}
