/*
 * Declares a contract for one logistics record keyed by a logisticsid string; the Model returns an
 * Observable of BaseResp<LogisticsDetailBean> and the View's showInfo accepts a nullable bean.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.LogisticsDetailBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseResp
import io.reactivex.Observable

interface LogisticsDetailContract {
    
    interface Model :IModel{
        fun doGetLogisticsDetail(logisticsid : String) : Observable< BaseResp<LogisticsDetailBean>>
    }

    interface View : IView {
        fun showInfo(bean: LogisticsDetailBean?)
    }

    interface Presenter : IPresenter<View> {
        fun doGetLogisticsDetail(logisticsid : String)
    }
}
