/*
 * Drives the after-sale form. It loads the reasons for a service type and the goods' attributes,
 * recovers the order's delivery address to show, and submits the form with its pictures. Each call
 * hands its Observable to handleResult, whose success lambda passes the data to the view.
 */
package com.tf.normeno.mvp.presenter

import com.google.gson.Gson
import com.tf.normeno.mvp.contract.AfterSaleApplyContract
import com.tf.normeno.mvp.model.AfterSaleApplyModel
import com.tf.normeno.utils.AddressUtils
import com.normeno.api.bean.AddressObjBean
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import okhttp3.MultipartBody

class AfterSaleApplyPresenter : BasePresenter<AfterSaleApplyContract.Model, AfterSaleApplyContract.View>(),
    AfterSaleApplyContract.Presenter {

    override fun createModel(): AfterSaleApplyContract.Model {
        return AfterSaleApplyModel()
    }

    override fun doGetAfterSaleReason(aftersaletype: String) {
        // The view updates only when data is present, so null data leaves the reason list as it
        // was.
        mModel?.doGetAfterSaleReason(aftersaletype)?.handleResult(mModel, mView, true, {
            it.data?.let { list -> mView?.updateAfterSaleReason(list) }
        })
    }

    /**
     * The order's delivery address is where goods go back from, so it becomes the address shown,
     * with its regions spelt out.
     */
    override fun doFindGoodsInfo(ddgid: String) {
        mModel?.doFindGoodsInfo(ddgid)?.handleResult(mModel, mView, false, {
            // When dingdan is null, toJsonTree gives JsonNull, which is not an object, so address
            // stays null and the view is left unchanged.
            val order = Gson().toJsonTree(it.data?.dingdan)
            val address = if (order.isJsonObject) Gson().fromJson(order.asJsonObject.get("address"), AddressObjBean::class.java) else null
            if (address != null) {
                // The detail is appended directly after the region text, and a null detail adds
                // nothing, so only the region is shown.
                val region = AddressUtils.getFormatAddress(address.province, address.city, address.district, address.street)
                mView?.setAddress(address, region + (address.detailedAddress ?: ""))
            }
        })
    }

    /**
     * The pictures are file parts as HybridPresenter builds them; the form's JSON follows as the
     * "data" part.
     */
    override fun doAfterSaleApply(json: String, files: List<String>) {
        // The plus operator builds a new list, with the picture parts first and the "data" part
        // last.
        val parts = HybridPresenter().getUploadList(files) + MultipartBody.Part.createFormData("data", json)
        mModel?.doAfterSaleApply(parts)?.handleResult(mModel, mView, true, {
            it.data?.let { bean -> mView?.toAfterSaleDetail(bean) }
        })
    }

    override fun doGetGoodsAttr(gid: String) {
        mModel?.doGetGoodsAttr(gid)?.handleResult(mModel, mView, true, {
            it.data?.let { list -> mView?.updateAfterSaleDetail(list) }
        })
    }
}
