/*
 * Forwards the four after-sale apply requests to the TFRetrofitManager service and returns each
 * Observable unchanged. No method here subscribes, so the caller decides when the request runs and
 * handles its threading and errors. Three calls send a single string field. The apply call passes
 * multipart parts the caller has already built.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.AfterSaleApplyContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.api.bean.AfterSaleReasonBean
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * Each call builds a small JSON body by hand and wraps it with HttpUtil.createBody.
 */
class AfterSaleApplyModel : BaseModel(), AfterSaleApplyContract.Model {
    override fun doGetAfterSaleReason(aftersaletype: String): Observable<BaseRequest<List<AfterSaleReasonBean>>> {
        // With aftersaletype 1 the body is {"aftersaletype":"1"}; the value is always sent as a
        // JSON string.
        val json = "{\"aftersaletype\":\"$aftersaletype\"}"
        return TFRetrofitManager.getService()
            .queryAfterSaleReason(HttpUtil.createBody(json))
    }

    override fun doAfterSaleApply(data: List<MultipartBody.Part>): Observable<BaseRequest<AfterSaleListBean>> {
        // The parts list goes straight to the service, and nothing is added to it or checked here.
        return  TFRetrofitManager.getService().doApplyAfterSale(data)
    }

    override fun doGetGoodsAttr(gid: String): Observable<BaseRequest<List<GoodsAttrBean>>> {
        var json = "{\"gid\":\"${gid}\"}"
         return TFRetrofitManager.getService()
             .queryGoodsAttr(HttpUtil.createBody(json))
    }

    /**
     * Builds the same {"ddgid":"..."} body and calls the same service method as
     * AfterSaleTypeModel.doFindGoodsInfo.
     */
    override fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>> {
        var json = "{\"ddgid\":\"${ddgid}\"}"
        return TFRetrofitManager.getService()
                    .doFindGoodsInfo(HttpUtil.createBody(json))
    }

}
