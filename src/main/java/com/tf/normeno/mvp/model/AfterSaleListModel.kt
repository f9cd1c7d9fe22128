/*
 * Fetches one page of after-sale records for a user, filtered by status and keyword, as a JSON
 * body sent to the TFRetrofitManager service.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.AfterSaleListContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import org.json.JSONObject

class AfterSaleListModel : BaseModel(), AfterSaleListContract.Model {
    /**
     * The type argument is sent under the key status. The page fields are bare JSON numbers, so
     * page 1 of 10 gives "pageNum":1,"pageSize":10 at the end of the object.
     */
    override fun getAfterSaleList(
        uid: String,
        type: String,
        keyWord: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseRequest<List<AfterSaleListBean>>> {

        // the search keyword is escaped as a JSON string
        var afterSaleListJson = "{\"uid\":\"$uid\",\"status\":\"$type\",\"keyWord\":${JSONObject.quote(keyWord)},\"pageNum\":$pageNum,\"pageSize\":$pageSize}"
        return TFRetrofitManager.getService()
            .queryAfterSaleList(HttpUtil.createBody(afterSaleListJson))
    }

}
