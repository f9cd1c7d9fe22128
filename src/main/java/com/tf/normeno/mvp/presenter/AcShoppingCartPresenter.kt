/*
 * A cart presenter whose only member is createModel, which gives BasePresenter a new
 * AcShoppingCartModel.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.AcShoppingCartContract
import com.tf.normeno.mvp.model.AcShoppingCartModel
import com.normeno.base.mvp.BasePresenter

class AcShoppingCartPresenter : BasePresenter<AcShoppingCartContract.Model, AcShoppingCartContract.View>(), AcShoppingCartContract.Presenter {
    override fun createModel(): AcShoppingCartContract.Model = AcShoppingCartModel()
}
