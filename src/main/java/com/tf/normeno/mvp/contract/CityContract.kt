/*
 * Declares an empty MVP contract whose presenter, model and view add nothing to their base
 * interfaces.
 */
package com.tf.normeno.mvp.contract

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

interface CityContract {
    interface Presenter : IPresenter<View> {

    }

    interface Model : IModel {

    }

    interface View : IView {

    }
}
