package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.AfterSaleListContract
import com.tf.normeno.mvp.model.AfterSaleListModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class AfterSaleListPresenter : BasePresenter<AfterSaleListContract.Model, AfterSaleListContract.View>(),
    AfterSaleListContract.Presenter {

    override fun createModel(): AfterSaleListContract.Model {
        return AfterSaleListModel()
    }

    /**
     * The view stops paging when the third value is below the page size, so it gets this page's
     * row count; a failure ends the page empty.
     */
    override fun getAfterSaleList(uid: String, type: String, keyWord: String, pageNum: Int) {
        mModel?.getAfterSaleList(uid, type, keyWord, pageNum)?.handleResult(mModel, mView, false, {
            val list = it.data ?: emptyList()
            mView?.notifyList(list, pageNum, list.size)
        }, {
            mView?.notifyList(emptyList(), pageNum, 0)
        })
    }
}
