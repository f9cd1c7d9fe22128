/*
 * Defines a minimal MVP contract that looks up goods info by ddgid. The presenter calls the
 * model's Observable-returning lookup, and the view receives the unwrapped AfterSaleGoodsInfoBean.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface AfterSaleTypeContract {
    interface Model : IModel {
        fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>>
    }

    interface Presenter : IPresenter<View> {
        fun doFindGoodsInfo(ddgid: String)
    }

    interface View : IView {
        fun setAfterSaleTypeData(data: AfterSaleGoodsInfoBean)
    }
}
