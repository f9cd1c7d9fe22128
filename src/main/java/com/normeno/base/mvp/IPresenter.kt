/*
 * Presenter contract: attachView binds a view, and detachView releases it.
 */
package com.normeno.base.mvp

interface IPresenter<in V : IView> {
    fun attachView(view: V)
    fun detachView()
}
