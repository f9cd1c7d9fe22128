package com.tf.normeno.mvp.contract

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

/**
 * Declares no members; the IM kit's fragment does the screen's work.
 */
interface SubConversationListContract {
    interface Presenter : IPresenter<View>

    interface Model : IModel

    interface View : IView
}
