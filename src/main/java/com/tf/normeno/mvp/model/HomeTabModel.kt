/*
 * Requests the home page footer for an id, subId and type, each sent as a JSON string field. The
 * request goes through LiveRetrofitManager, whose reply is a BaseResp rather than the BaseRequest
 * returned by TFRetrofitManager calls.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.HomeTabContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.HomeTabBean
import com.normeno.base.api.LiveRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseResp
import io.reactivex.Observable

class HomeTabModel : BaseModel(), HomeTabContract.Model {
    override fun getHomeTab(id: String, subId: String, type: String): Observable<BaseResp<HomeTabBean>> {
        val homeTabJson = "{\"id\":\"$id\",\"subId\":\"$subId\",\"type\":\"$type\"}"
        return  LiveRetrofitManager.getService()
            .getHomePageFooter(HttpUtil.createBody(homeTabJson))
    }
}
