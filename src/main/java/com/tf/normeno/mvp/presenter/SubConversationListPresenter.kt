/*
 * Supplies a SubConversationListModel to BasePresenter and adds no requests of its own.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.SubConversationListContract
import com.tf.normeno.mvp.model.SubConversationListModel
import com.normeno.base.mvp.BasePresenter

class SubConversationListPresenter : BasePresenter<SubConversationListContract.Model, SubConversationListContract.View>(), SubConversationListContract.Presenter {
    override fun createModel(): SubConversationListContract.Model = SubConversationListModel()
}
