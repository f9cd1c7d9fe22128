/*
 * Fetches the app menu as MenuData from the TFRetrofitManager service with no arguments. It
 * returns the Observable for the caller to subscribe to.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.ClassifyContract
import com.normeno.api.bean.MenuData
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class ClassifyModel : BaseModel(), ClassifyContract.Model {
    override fun getClassifyList(): Observable<BaseRequest<MenuData>> {
        return TFRetrofitManager.getService().getAppMenuList()
    }
}
