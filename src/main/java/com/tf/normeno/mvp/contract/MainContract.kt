/*
 * Declares empty Model, View and Presenter interfaces that only bind the Presenter to its View
 * type.
 */
package com.tf.normeno.mvp.contract

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

interface MainContract {
    interface Model : IModel {

    }

    interface View : IView {

    }

    interface Presenter : IPresenter<View> {

    }
}
