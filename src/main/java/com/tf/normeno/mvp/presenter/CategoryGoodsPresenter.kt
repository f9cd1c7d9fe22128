/*
 * Fetches one page of a category's goods. The view's flags pick which of three model requests is
 * used. Success and failure both end in getCategoryGoodsListSuccess, so the paging view has one
 * place to stop loading.
 */
package com.tf.normeno.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.normeno.mvp.contract.CategoryGoodsContract
import com.tf.normeno.mvp.model.CategoryGoodsModel
import com.normeno.api.bean.ProductBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.GsonUtils

/**
 * The view says which list it shows: by wid (isNew), by sort id, or by the default search.
 */
class CategoryGoodsPresenter : BasePresenter<CategoryGoodsContract.Model, CategoryGoodsContract.View>(),
    CategoryGoodsContract.Presenter {

    override fun createModel(): CategoryGoodsContract.Model {
        return CategoryGoodsModel()
    }

    /**
     * A failure ends the page empty, with a total of 0.
     */
    override fun getCategoryGoodsList(sortId: String, pageNum: Int, pageSize: Int) {
        val model = mModel ?: return
        // The when checks isNew before isSortId, so a view that answers true to both gets the wid
        // request. Only when both are false does the default search run.
        val request = when {
            mView?.isNew() == true -> model.getCategoryGoodsListNewApi(sortId, pageNum, pageSize)
            mView?.isSortId() == true -> model.getCategoryGoodsListBySortIdApi(sortId, pageNum, pageSize)
            else -> model.getCategoryGoodsListApi(sortId, pageNum, pageSize)
        }
        request.handleJsonResult(mModel, mView, false, {
            val list: List<ProductBean>? = GsonUtils.fromJson(it.data?.toString(), object : TypeToken<List<ProductBean>>() {}.type)
            // totalRows from the response goes along with the requested pageNum, so the view can
            // tell whether more pages remain.
            mView?.getCategoryGoodsListSuccess(list ?: emptyList(), pageNum, it.totalRows)
        }, {
            // pageNum is echoed even on failure, so the view knows which page came back empty.
            mView?.getCategoryGoodsListSuccess(emptyList(), pageNum, 0)
        })
    }
}
