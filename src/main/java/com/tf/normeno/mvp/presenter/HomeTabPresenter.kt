/*
 * Loads the tab data for the home screen through HomeTabModel and passes it to
 * HomeTabContract.View. The request is made with isShowLoading false and isShowError true.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.HomeTabContract
import com.tf.normeno.mvp.model.HomeTabModel
import com.normeno.base.ext.result
import com.normeno.base.mvp.BasePresenter

class HomeTabPresenter : BasePresenter<HomeTabContract.Model, HomeTabContract.View>(), HomeTabContract.Presenter {
    override fun createModel(): HomeTabContract.Model {
        return HomeTabModel()
    }

    /**
     * On success with non-null data, the view gets the tab along with the requested subId. On
     * failure it gets showData(null, null), so the view must accept null for both arguments. A
     * success whose data is null calls nothing.
     */
    override fun getHomeTabList(id: String, subId: String, type: String) {
        mModel?.getHomeTab(id,subId,type)?.result(mModel,mView, isShowLoading = false, callback = {
            it.data?.let { tab ->
                mView?.showData(tab,subId)
            }
        }, errBack = {
            mView?.showData(null,null)
        },isShowError = true)
    }
}
