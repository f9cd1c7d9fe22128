/*
 * Defines the MVP contract for fetching home page data by type. The model returns raw JSON, which
 * the presenter must convert into the nullable HomePageRspBean the view accepts.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.HomePageRspBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface HomeCategoryContract {
    interface Presenter : IPresenter<View> {
        fun getHomePageInfo(type: String)
    }

    interface Model : IModel {
        fun getHomePageInfo(type: String): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        fun getHomePageInfo(data: HomePageRspBean?)
    }
}
