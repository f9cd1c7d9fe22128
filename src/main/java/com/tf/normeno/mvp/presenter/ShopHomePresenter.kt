/*
 * Loads a shop's home page and always ends in the view's getShopInfo.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.ShopHomeContract
import com.tf.normeno.mvp.model.ShopHomeModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

/**
 * Failure hands the view null, which still ends its refresh.
 */
class ShopHomePresenter : BasePresenter<ShopHomeContract.Model, ShopHomeContract.View>(),
    ShopHomeContract.Presenter {

    override fun createModel(): ShopHomeContract.Model {
        return ShopHomeModel()
    }

    override fun getShopInfo(shopId: String?) {
        // A null shopId is passed to the model as it stands. The answer's data goes to the view,
        // and may be null.
        mModel?.getShopInfo(shopId)?.handleResult(mModel, mView, false, {
            mView?.getShopInfo(it.data)
        }, {
            mView?.getShopInfo(null)
        })
    }
}
