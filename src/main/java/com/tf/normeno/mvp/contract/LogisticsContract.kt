/*
 * Declares a logistics-list contract: the Model's parameterless call yields a BaseResp wrapping
 * ListDataLogisticsInfo, while the View's showLogistics takes a nullable list and so must accept
 * null.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.ListDataLogisticsInfo
import com.normeno.api.bean.LogisticsInfoBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseResp
import io.reactivex.Observable

interface LogisticsContract {
    interface Model :IModel{
        fun doGetLogisticsInfo() : Observable<BaseResp<ListDataLogisticsInfo>>
    }

    interface View :IView{
        fun showLogistics(list : List<LogisticsInfoBean>?)
    }

    interface Presenter :IPresenter<View>{
        fun getLogisticsInfo()
    }
}
