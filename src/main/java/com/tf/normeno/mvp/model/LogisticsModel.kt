/*
 * Fetches the logistics list without arguments from the LiveRetrofitManager service and returns
 * the BaseResp-wrapped Observable as it comes, keeping no state of its own.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.LogisticsContract
import com.normeno.api.bean.ListDataLogisticsInfo
import com.normeno.base.api.LiveRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseResp

import io.reactivex.Observable

class LogisticsModel : BaseModel(), LogisticsContract.Model {
    override fun doGetLogisticsInfo(): Observable<BaseResp<ListDataLogisticsInfo>> {
        return LiveRetrofitManager.getService().doGetLogisticsList()
    }

}
