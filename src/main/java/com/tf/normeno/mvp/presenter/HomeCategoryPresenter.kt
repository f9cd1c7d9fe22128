package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.HomeCategoryContract
import com.tf.normeno.mvp.model.HomeCategoryModel
import com.tf.normeno.utils.ResUtil
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

/**
 * A home-style page by its type. Data that cannot be read, and a failure, reach the view as null.
 */
class HomeCategoryPresenter : BasePresenter<HomeCategoryContract.Model, HomeCategoryContract.View>(),
    HomeCategoryContract.Presenter {

    override fun createModel(): HomeCategoryContract.Model {
        return HomeCategoryModel()
    }

    override fun getHomePageInfo(type: String) {
        mModel?.getHomePageInfo(type)?.handleJsonResult(mModel, mView, false, {
            mView?.getHomePageInfo(it.data?.let { data -> ResUtil.convertHomeInfo(data) })
        }, {
            mView?.getHomePageInfo(null)
        })
    }
}
