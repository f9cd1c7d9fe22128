/*
 * Defines the MVP contract for a paged goods list identified by goodsListid. Both the presenter
 * and the model default to page 1 with 20 rows.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.ProductBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface GoodsListContract {
    interface View : IView {
        /**
         * Receives pageNum and totalRows, so the view can place the page and tell when all rows
         * are loaded.
         */
        fun getGoodsList(data: List<ProductBean>, pageNum: Int, totalRows: Int)
    }

    interface Presenter : IPresenter<View> {
        fun getGoodsList(goodsListid: String, pageNum: Int = 1, pageSize: Int = 20)
    }

    interface Model : IModel {
        fun getGoodsList(
            goodsListid: String,
            pageNum: Int = 1,
            pageSize: Int = 20
        ): Observable<BaseRequest<List<ProductBean>>>
    }
}
