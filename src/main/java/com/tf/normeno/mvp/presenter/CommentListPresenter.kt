/*
 * Supplies a CommentListModel to BasePresenter and adds no requests of its own.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.CommentListContract
import com.tf.normeno.mvp.model.CommentListModel
import com.normeno.base.mvp.BasePresenter

class CommentListPresenter : BasePresenter<CommentListContract.Model, CommentListContract.View>(), CommentListContract.Presenter {
    override fun createModel(): CommentListContract.Model = CommentListModel()
}
