/*
 * Loads a menu page by its wid, or the same page data with its shops sorted near a given location.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.PageContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.HomePageData
import com.normeno.api.body.HomeBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class PageModel : BaseModel(), PageContract.Model {
    override fun getPageInfo(wid: String): Observable<BaseRequest<HomePageData>> {
        return TFRetrofitManager.getService().getAppHomePage(HomeBody(wid = wid))
    }

    override fun getShopList(wid: String, longitude: Double, latitude: Double): Observable<BaseRequest<HomePageData>> {
        // Builds the JSON by hand, with wid quoted and the coordinates as bare numbers. For
        // example, wid a1, longitude 116.4 and latitude 39.9 give
        // {"wid":"a1","longitude":116.4,"latitude":39.9}.
        val json = "{\"wid\":\"$wid\",\"longitude\":$longitude,\"latitude\":$latitude}"
        return TFRetrofitManager.getService().queryShopNearby(HttpUtil.createBody(json))
    }
}
