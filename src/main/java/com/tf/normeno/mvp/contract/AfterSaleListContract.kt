package com.tf.normeno.mvp.contract

import com.normeno.api.bean.AfterSaleListBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface AfterSaleListContract {
    interface Presenter : IPresenter<View> {
        /**
         * The presenter has no pageSize, so the model's default of 20 rows per page applies unless
         * it passes one.
         */
        fun getAfterSaleList(uid: String, type: String, keyWord: String, pageNum: Int = 1)
    }

    interface Model : IModel {
        fun getAfterSaleList(
            uid: String,
            type: String,
            keyWord: String,
            pageNum: Int = 1,
            pageSize: Int = 20
        ): Observable<BaseRequest<List<AfterSaleListBean>>>

    }

    interface View : IView {
        /**
         * pageNum and the page's row count come back with each page, so the view knows which page
         * it got and whether another may follow.
         */
        fun notifyList(list: List<AfterSaleListBean>, pageNum: Int, pageRows: Int)
    }
}
