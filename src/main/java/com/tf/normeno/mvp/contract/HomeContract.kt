/*
 * Defines the MVP contract for the home screen, which covers home page data by type, an IM token,
 * IM user info and a Pcas code fetch. The view has only connectIm and getHomePageInfo, so the
 * results of getImUserInfo, setImProvider and getPcasCode have no path to the view through this
 * contract.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.HomePageRspBean
import com.normeno.api.bean.IMTokenBean
import com.normeno.api.bean.ImInfoData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface HomeContract {
    interface Presenter : IPresenter<View> {
        fun getImToken()
        fun getImUserInfo(userId: String)
        fun setImProvider()
        fun getPcasCode()
        fun getHomePageInfo(type: String)
    }

    interface Model : IModel {
        fun getImToken(): Observable<BaseRequest<IMTokenBean>>
        fun getImUserInfo(userId: String): Observable<BaseRequest<List<ImInfoData>>>
        fun getPcasCodeApi(): Observable<BaseRequest<JsonElement>>
        fun getHomePageInfo(type: String): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        /**
         * Takes a plain token string, while the model emits an IMTokenBean, so the presenter must
         * extract the token.
         */
        fun connectIm(token: String)
        fun getHomePageInfo(data: HomePageRspBean?)
    }
}
