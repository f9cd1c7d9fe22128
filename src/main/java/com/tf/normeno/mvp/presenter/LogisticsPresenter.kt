/*
 * Fetches the logistics data with no parameters and passes its list field to showLogistics, or
 * null when the request fails.
 */
package com.tf.normeno.mvp.presenter

import android.annotation.SuppressLint
import com.tf.normeno.mvp.contract.LogisticsContract
import com.tf.normeno.mvp.model.LogisticsModel
import com.normeno.base.ext.result
import com.normeno.base.mvp.BasePresenter

class LogisticsPresenter : BasePresenter<LogisticsContract.Model, LogisticsContract.View>(),
    LogisticsContract.Presenter {

    override fun createModel(): LogisticsContract.Model {
        return LogisticsModel()
    }

    @SuppressLint("CheckResult")
    override fun getLogisticsInfo() {
        mModel?.apply {
            doGetLogisticsInfo()?.result(mModel, mView, true,
                {
                    // When the request succeeds but returns no data, the view gets no call at all.
                    it.data?.apply {
                        mView?.showLogistics(this.list)
                    }
                },
                {
                    mView?.showLogistics(null)
                },
                true
            )
        }
    }
}
