/*
 * Reads the progress log of one after-sale case and updates its express company and number fields.
 * Both requests are sent as JSON bodies to the TFRetrofitManager service. The two calls share no
 * state and may be made in any order, and each returns the service Observable unchanged.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.AfterSaleDetailContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleProgressBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import org.json.JSONObject

class AfterSaleDetailModel : BaseModel(), AfterSaleDetailContract.Model {
    override fun doGetAfterSaleLog(aftersaleId: String): Observable<BaseRequest<List<AfterSaleProgressBean>>> {
        val json = "{\"aftersaleId\":\"$aftersaleId\"}"
        return TFRetrofitManager.getService()
                .queryAfterSaleProgress(HttpUtil.createBody(json))
    }

    /**
     * JSONObject.quote returns the value already wrapped in double quotes, so the template adds no
     * quotes of its own around expresscom and expressnum. The id value, by contrast, is wrapped in
     * quotes by the template.
     */
    override fun doUpdateExpress(
        id: String,
        expresscom: String,
        expressnum: String
    ): Observable<BaseRequest<JsonElement>> {
        // user-entered express fields are escaped as JSON strings
        val json = "{\"id\":\"$id\",\"expresscom\":${JSONObject.quote(expresscom)},\"expressnum\":${JSONObject.quote(expressnum)}}"
        return TFRetrofitManager.getService()
            .updateExpress(HttpUtil.createBody(json))
    }

}
