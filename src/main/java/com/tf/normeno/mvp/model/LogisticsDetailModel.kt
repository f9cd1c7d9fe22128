/*
 * Fetches one logistics record by its id from the service returned by LiveRetrofitManager rather
 * than TFRetrofitManager. The reply is wrapped in BaseResp instead of BaseRequest, and the class
 * holds no state.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.LogisticsDetailContract
import com.normeno.api.bean.LogisticsDetailBean
import com.normeno.base.api.LiveRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseResp

import io.reactivex.Observable

class LogisticsDetailModel : BaseModel(), LogisticsDetailContract.Model {
    override fun doGetLogisticsDetail(logisticsid: String): Observable<BaseResp<LogisticsDetailBean>> {
        return LiveRetrofitManager.getService().doGetLogisticsDetail(logisticsid)
    }

}
