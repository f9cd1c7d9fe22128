/*
 * Shows one after-sale case: its log list, and the result of submitting the return shipment's
 * express company and number. A log with no data leaves the list untouched.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.AfterSaleDetailContract
import com.tf.normeno.mvp.model.AfterSaleDetailModel
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class AfterSaleDetailPresenter : BasePresenter<AfterSaleDetailContract.Model, AfterSaleDetailContract.View>(),
    AfterSaleDetailContract.Presenter {

    override fun createModel(): AfterSaleDetailContract.Model {
        return AfterSaleDetailModel()
    }

    override fun doGetAfterSaleLog(aftersaleId: String) {
        mModel?.doGetAfterSaleLog(aftersaleId)?.handleResult(mModel, mView, false, {
            it.data?.let { list -> mView?.notifyList(list) }
        })
    }

    /**
     * The answer's text (else the envelope's message) is what the view shows; it closes the dialog
     * only for a non-empty one.
     */
    override fun doUpdateExpress(id: String, expresscom: String, expressnum: String) {
        mModel?.doUpdateExpress(id, expresscom, expressnum)?.handleJsonResult(mModel, mView, true, {
            val data = it.data
            // Takes the text from the answer's data or falls back to the envelope's message. For
            // example, data "ok" gives "ok", while null data or a JSON object gives it.message
            // instead.
            mView?.updateExpResult(if (data != null && data.isJsonPrimitive) data.asString else it.message)
        })
    }
}
