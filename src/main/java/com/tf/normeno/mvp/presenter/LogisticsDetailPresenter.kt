/*
 * Loads one logistics record by id through the model and passes it to the view's showInfo. A
 * failed request passes null instead.
 */
package com.tf.normeno.mvp.presenter

import android.annotation.SuppressLint
import com.tf.normeno.mvp.contract.LogisticsDetailContract
import com.tf.normeno.mvp.model.LogisticsDetailModel
import com.normeno.base.ext.result
import com.normeno.base.mvp.BasePresenter

class LogisticsDetailPresenter :
    BasePresenter<LogisticsDetailContract.Model, LogisticsDetailContract.View>(),
    LogisticsDetailContract.Presenter {

    override fun createModel(): LogisticsDetailContract.Model {
        return LogisticsDetailModel()
    }

    @SuppressLint("CheckResult")
    override fun doGetLogisticsDetail(logisticsid: String) {
        mModel?.apply {
            doGetLogisticsDetail(logisticsid)?.result(mModel, mView, true,
                {
                    // When the request succeeds but returns no data, the view is left untouched,
                    // unlike the failure path, which passes null.
                    it.data?.apply {
                        mView?.showInfo(this)
                    }
                },
                {
                    mView?.showInfo(null)
                },
                true
            )
        }
    }
}
