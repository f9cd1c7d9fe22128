/*
 * Looks up goods info for one ddgid by posting {"ddgid":"<ddgid>"} to the TFRetrofitManager
 * service. The service Observable is returned to the caller unchanged.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.AfterSaleTypeContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class AfterSaleTypeModel : BaseModel(), AfterSaleTypeContract.Model {
    override fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>> {
        var json = "{\"ddgid\":\"${ddgid}\"}"
        return TFRetrofitManager.getService()
            .doFindGoodsInfo(HttpUtil.createBody(json))
    }

}
