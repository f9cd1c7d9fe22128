package com.tf.normeno.mvp.contract

import com.normeno.api.bean.ShopBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

/**
 * A shop's home page, looked up by the shop id the screen was opened with.
 */
interface ShopHomeContract {
    interface Presenter : IPresenter<View> {
        fun getShopInfo(shopId: String?)
    }

    interface Model : IModel {
        fun getShopInfo(shopId: String?): Observable<BaseRequest<ShopBean>>
    }

    interface View : IView {
        fun getShopInfo(data: ShopBean?)
    }
}
