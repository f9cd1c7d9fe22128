/*
 * Defines the MVP contract for loading a classification menu. The model emits a
 * BaseRequest-wrapped MenuData, and the view receives the MenuData itself through getClassifyList.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.MenuData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface ClassifyContract {
    interface View : IView {
        fun getClassifyList(data: MenuData)
    }

    interface Presenter : IPresenter<View> {
        fun getClassifyList()
    }

    interface Model : IModel {
        fun getClassifyList(): Observable<BaseRequest<MenuData>>

    }
}
