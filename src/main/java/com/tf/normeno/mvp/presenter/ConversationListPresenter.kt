/*
 * Supplies a ConversationListModel to BasePresenter and defines no requests of its own.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.ConversationListContract
import com.tf.normeno.mvp.model.ConversationListModel
import com.normeno.base.mvp.BasePresenter

class ConversationListPresenter : BasePresenter<ConversationListContract.Model, ConversationListContract.View>(), ConversationListContract.Presenter {
    override fun createModel(): ConversationListContract.Model = ConversationListModel()
}
