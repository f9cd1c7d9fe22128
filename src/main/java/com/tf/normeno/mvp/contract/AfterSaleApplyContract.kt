/*
 * Defines the MVP contract for an after-sale application screen. The presenter takes view-level
 * inputs, the model returns RxJava Observables of BaseRequest-wrapped results, and the view
 * receives the unwrapped data. The presenter's apply call takes a JSON string and a list of file
 * paths, but the model's apply call takes a list of multipart parts. The presenter therefore has
 * to build those parts before it calls the model.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.AddressObjBean
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.api.bean.AfterSaleReasonBean
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import okhttp3.MultipartBody

interface AfterSaleApplyContract {
    interface Presenter : IPresenter<View> {
        fun doGetAfterSaleReason(aftersaletype: String)

        fun doFindGoodsInfo(ddgid: String)

        fun doAfterSaleApply(json: String, files: List<String>)

        fun doGetGoodsAttr(gid: String)
    }

    interface Model : IModel {
        fun doGetAfterSaleReason(aftersaletype: String): Observable<BaseRequest<List<AfterSaleReasonBean>>>

        fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>>

        fun doAfterSaleApply(data: List<MultipartBody.Part>): Observable<BaseRequest<AfterSaleListBean>>

        fun doGetGoodsAttr(gid: String): Observable<BaseRequest<List<GoodsAttrBean>>>
    }

    interface View : IView {
        fun updateAfterSaleReason(list: List<AfterSaleReasonBean>)

        fun updateAfterSaleDetail(list: List<GoodsAttrBean>)

        /**
         * The bean type matches the result that the model's doAfterSaleApply emits.
         */
        fun toAfterSaleDetail(bean: AfterSaleListBean)

        /**
         * No model method in this contract returns an address, so this data comes from outside the
         * contract's model.
         */
        fun setAddress(address: AddressObjBean, addressInfo: String)
    }
}
