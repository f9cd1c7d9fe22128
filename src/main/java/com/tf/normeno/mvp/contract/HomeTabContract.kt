/*
 * Defines the MVP contract for loading a home tab by id, subId and type. Its model returns a
 * BaseResp rather than a BaseRequest, and the view gets subId back along with a nullable bean.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.HomeTabBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseResp
import io.reactivex.Observable

interface HomeTabContract{
    interface Presenter : IPresenter<View> {
        fun getHomeTabList(id: String,subId: String,type: String)
    }

    interface Model : IModel {
        fun getHomeTab(id: String,subId: String,type: String):Observable<BaseResp<HomeTabBean>>
    }

    interface View : IView {
        fun showData(bean: HomeTabBean?, subId: String?)
    }
}
