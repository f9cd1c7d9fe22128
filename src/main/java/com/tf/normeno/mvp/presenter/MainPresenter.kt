/*
 * Ties the main screen's contract to a MainModel and adds no behaviour beyond creating that model.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.MainContract
import com.tf.normeno.mvp.model.MainModel
import com.normeno.base.mvp.BasePresenter

class MainPresenter : BasePresenter<MainContract.Model, MainContract.View>(),
    MainContract.Presenter {

    override fun createModel(): MainContract.Model {
        return MainModel()
    }
}
