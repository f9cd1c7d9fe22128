/*
 * Fetches one page of products for a goods-list id. The id, page number and page size are handed
 * straight to getGoodsListByGLID in that order.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.GoodsListContract
import com.normeno.api.bean.ProductBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class GoodsListModel : BaseModel(), GoodsListContract.Model {
    override fun getGoodsList(
        goodsListid: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseRequest<List<ProductBean>>> {
        return TFRetrofitManager.getService().getGoodsListByGLID(
            goodsListid,
            pageNum,
            pageSize
        )
    }
}
