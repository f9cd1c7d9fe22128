/*
 * Gathers four home requests: page data by type, a code table, an IM token, and IM profile data
 * for one user. Each method only builds its arguments and returns the TFRetrofitManager service
 * Observable. No state is kept between calls.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.HomeContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.IMTokenBean
import com.normeno.api.bean.ImInfoData
import com.normeno.api.body.HomeBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import org.json.JSONObject

class HomeModel : BaseModel(), HomeContract.Model {
    override fun getHomePageInfo(type: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getHomePageData(
            HomeBody(type)
        )
    }

    override fun getPcasCodeApi(): Observable<BaseRequest<JsonElement>> {
        // A fresh, empty JSONObject is passed on every call, so no argument comes from the caller.
        return TFRetrofitManager.getService().getPcasCode(JSONObject())
    }

    override fun getImToken(): Observable<BaseRequest<IMTokenBean>> {
        return TFRetrofitManager.getService().getImToken()
    }

    override fun getImUserInfo(userId: String): Observable<BaseRequest<List<ImInfoData>>> {
        // The single userId is wrapped in a one-element ids array and paired with part shopAdmin,
        // e.g. {"ids":["u1"],"part":"shopAdmin"}. The reply is still typed as a list.
        var json = "{\"ids\":[\"${userId}\"],\"part\":\"shopAdmin\"}"
        return TFRetrofitManager.getService().getImShopAdminInfo(HttpUtil.createBody(json))
    }


}
