/*
 * Loads home page data for one type by wrapping it in a HomeBody. This is the same request as
 * HomeModel.getHomePageInfo, without that model's other calls.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.HomeCategoryContract
import com.normeno.api.body.HomeBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class HomeCategoryModel : BaseModel(), HomeCategoryContract.Model {
    override fun getHomePageInfo(type: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getHomePageData(
            HomeBody(type)
        )
    }
}
