package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.PageContract
import com.tf.normeno.mvp.model.PageModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

/**
 * Both requests end in getPageInfo, with null on failure so the view can stop refreshing and show
 * its empty view.
 */
class PagePresenter : BasePresenter<PageContract.Model, PageContract.View>(), PageContract.Presenter {

    override fun createModel(): PageContract.Model {
        return PageModel()
    }

    override fun getPageInfo(wid: String) {
        mModel?.getPageInfo(wid)?.handleResult(mModel, mView, false, {
            mView?.getPageInfo(it.data)
        }, {
            mView?.getPageInfo(null)
        })
    }

    override fun getShopList(wid: String, longitude: Double, latitude: Double) {
        mModel?.getShopList(wid, longitude, latitude)?.handleResult(mModel, mView, false, {
            mView?.getPageInfo(it.data)
        }, {
            mView?.getPageInfo(null)
        })
    }
}
