/*
 * Supplies a ConversationModel to BasePresenter and adds no requests of its own.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.ConversationContract
import com.tf.normeno.mvp.model.ConversationModel
import com.normeno.base.mvp.BasePresenter

class ConversationPresenter : BasePresenter<ConversationContract.Model, ConversationContract.View>(), ConversationContract.Presenter {
    override fun createModel(): ConversationContract.Model = ConversationModel()
}
