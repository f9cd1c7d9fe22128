package com.tf.normeno.mvp.contract

import com.normeno.api.bean.HomePageData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

/**
 * A menu page (HomeActivity, GMenuActivity) loaded by its wid; the shop list can also come sorted
 * by distance from a location.
 */
interface PageContract {
    interface Presenter : IPresenter<View> {
        fun getPageInfo(wid: String)

        /**
         * Longitude comes before latitude, as GMenuActivity passes them.
         */
        fun getShopList(wid: String, longitude: Double, latitude: Double)
    }

    interface Model : IModel {
        fun getPageInfo(wid: String): Observable<BaseRequest<HomePageData>>

        fun getShopList(wid: String, longitude: Double, latitude: Double): Observable<BaseRequest<HomePageData>>
    }

    interface View : IView {
        fun getPageInfo(data: HomePageData?)
    }
}
