package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.AfterSaleTypeContract
import com.tf.normeno.mvp.model.AfterSaleTypeModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class AfterSaleTypePresenter : BasePresenter<AfterSaleTypeContract.Model, AfterSaleTypeContract.View>(),
    AfterSaleTypeContract.Presenter {

    override fun createModel(): AfterSaleTypeContract.Model {
        return AfterSaleTypeModel()
    }

    /**
     * The view reads the allowed types at once, so it is called only with data.
     */
    override fun doFindGoodsInfo(ddgid: String) {
        mModel?.doFindGoodsInfo(ddgid)?.handleResult(mModel, mView, true, {
            it.data?.let { data -> mView?.setAfterSaleTypeData(data) }
        })
    }
}
