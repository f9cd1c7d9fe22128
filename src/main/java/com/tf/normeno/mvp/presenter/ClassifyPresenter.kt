/*
 * Loads the category tree for the classify screen.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.ClassifyContract
import com.tf.normeno.mvp.model.ClassifyModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class ClassifyPresenter : BasePresenter<ClassifyContract.Model, ClassifyContract.View>(), ClassifyContract.Presenter {

    override fun createModel(): ClassifyContract.Model {
        return ClassifyModel()
    }

    override fun getClassifyList() {
        mModel?.getClassifyList()?.handleResult(mModel, mView, false, {
            // The view is called only when data is present; an empty answer or a failure leaves
            // its current content untouched.
            it.data?.let { data -> mView?.getClassifyList(data) }
        })
    }
}
