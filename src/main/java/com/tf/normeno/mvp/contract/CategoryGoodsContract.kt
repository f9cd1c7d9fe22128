/*
 * Defines the MVP contract for a paged goods list within a category. The model offers three
 * endpoints that share the same parameters. The view exposes the isNew and isSortId flags, which a
 * presenter can query to choose among those endpoints.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.ProductBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface CategoryGoodsContract {
    interface Presenter : IPresenter<View> {
        /**
         * Defaults to page 1 with 20 rows, so calling it with only sortId fetches the first page.
         */
        fun getCategoryGoodsList(sortId: String, pageNum: Int = 1, pageSize: Int = 20)
    }

    interface Model : IModel {
        fun getCategoryGoodsListBySortIdApi(
            sortId: String,
            pageNum: Int = 1,
            pageSize: Int = 20
        ): Observable<BaseRequest<JsonElement>>

        fun getCategoryGoodsListApi(
            sortId: String,
            pageNum: Int = 1,
            pageSize: Int = 20
        ): Observable<BaseRequest<JsonElement>>

        fun getCategoryGoodsListNewApi(
            sortId: String,
            pageNum: Int = 1,
            pageSize: Int = 20
        ): Observable<BaseRequest<JsonElement>>
    }

    interface View : IView {
        fun isNew(): Boolean

        fun isSortId(): Boolean

        /**
         * Returns pageNum along with totalRows. For example, with 20-row pages and a totalRows of
         * 45, the view can tell that page 3 is the last page.
         */
        fun getCategoryGoodsListSuccess(data: List<ProductBean>, pageNum: Int, totalRows: Int)
    }
}
