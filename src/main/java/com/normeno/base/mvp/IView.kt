package com.normeno.base.mvp

import com.normeno.network.bean.ResponseBean

interface IView {
    fun showLoading()
    fun hideLoading()
    fun showDialogMsg(msg: String)

    /** A failed answer: status and the server's message. */
    fun showCodeError(status: String, bean: ResponseBean?)
    fun showToastMsg(msg: String)
    fun showEmptyView(emptyText: String?)
    fun showErrorView()
    fun showLoadingView()
}
