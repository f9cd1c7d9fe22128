/*
 * Loads the membership plans and records the purchase of one. getVipMenuList turns the raw JSON
 * list in data into VipMenuBean rows. doRegisterMember sends an order number and a plan id, and
 * tells the view only when that request succeeds.
 */
package com.tf.normeno.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.normeno.mvp.contract.BuyMemberContract
import com.tf.normeno.mvp.model.BuyMemberModel
import com.normeno.api.bean.VipMenuBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.GsonUtils

class BuyMemberPresenter : BasePresenter<BuyMemberContract.Model, BuyMemberContract.View>(), BuyMemberContract.Presenter {

    override fun createModel(): BuyMemberContract.Model {
        return BuyMemberModel()
    }

    override fun getVipMenuList() {
        mModel?.doRequestVipMenuList()?.handleJsonResult(mModel, mView, true, {
            val list: List<VipMenuBean>? = GsonUtils.fromJson(it.data?.toString(), object : TypeToken<List<VipMenuBean>>() {}.type)
            // If data is absent or can't be parsed as a list, the parse gives null, so the view
            // gets an empty list and never null.
            mView?.successWithResult(list ?: emptyList())
        })
    }

    override fun doRegisterMember(ordernum: String, menuid: String) {
        mModel?.doRequestBuyVip(ordernum, menuid)?.handleResult(mModel, mView, true, {
            mView?.registerWithSuccess()
        })
    }
}
