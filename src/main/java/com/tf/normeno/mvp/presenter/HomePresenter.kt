package com.tf.normeno.mvp.presenter

import android.net.Uri
import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.HomeContract
import com.tf.normeno.mvp.model.HomeModel
import com.tf.normeno.realm.ValueRealm
import com.tf.normeno.utils.RealmUtils
import com.tf.normeno.utils.ResUtil
import com.normeno.api.Api
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

/**
 * The home tab: its menu page, the IM connection and user names, and the region codes the address
 * pages read from Realm.
 */
class HomePresenter : BasePresenter<HomeContract.Model, HomeContract.View>(), HomeContract.Presenter {

    override fun createModel(): HomeContract.Model {
        return HomeModel()
    }

    override fun getImToken() {
        mModel?.getImToken()?.handleResult(mModel, mView, false, {
            it.data?.token?.let { token -> mView?.connectIm(token) }
        }, isShowError = false)
    }

    /**
     * The IM kit shows the names and pictures it is given here.
     */
    override fun getImUserInfo(userId: String) {
        mModel?.getImUserInfo(userId)?.handleResult(mModel, mView, false, {
            it.data?.forEach { info ->
                RongIM.getInstance().refreshUserInfoCache(UserInfo(info.id, info.name, Uri.parse(Api.getPicUrl(info.img))))
            }
        }, isShowError = false)
    }

    /**
     * The kit asks for users it does not know; the answer arrives later through getImUserInfo.
     */
    override fun setImProvider() {
        RongIM.setUserInfoProvider({ userId ->
            getImUserInfo(userId)
            null
        }, true)
    }

    override fun getPcasCode() {
        mModel?.getPcasCodeApi()?.handleJsonResult(mModel, mView, false, {
            val rows = mutableListOf<ValueRealm>()
            it.data?.let { data -> addRegions(data, "root", rows) }
            if (rows.isNotEmpty()) RealmUtils.insertOrUpdate(rows)
        }, isShowError = false)
    }

    override fun getHomePageInfo(type: String) {
        mModel?.getHomePageInfo(type)?.handleJsonResult(mModel, mView, false, {
            mView?.getHomePageInfo(it.data?.let { data -> ResUtil.convertHomeInfo(data) })
        }, {
            mView?.getHomePageInfo(null)
        })
    }

    /**
     * Regions come as rows naming their parent, or as a tree whose children take the enclosing
     * value as parent; top-level ones get "root".
     */
    private fun addRegions(json: JsonElement, parent: String, rows: MutableList<ValueRealm>) {
        if (json.isJsonArray) json.asJsonArray.forEach { addRegions(it, parent, rows) }
        if (!json.isJsonObject) return
        val region = json.asJsonObject
        val value = region.get("value")?.asString ?: return
        rows.add(ValueRealm().apply {
            this.value = value
            label = region.get("label")?.asString
            this.parent = region.get("parent")?.asString ?: parent
        })
        region.get("children")?.let { addRegions(it, value, rows) }
    }
}
