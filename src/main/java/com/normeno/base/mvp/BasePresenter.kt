package com.normeno.base.mvp

/**
 * Holds the view and a model created on attach; detaching cancels the model's requests.
 */
abstract class BasePresenter<M : IModel, V : IView> : IPresenter<V> {
    protected var mModel: M? = null
    protected var mView: V? = null

    protected abstract fun createModel(): M?

    override fun attachView(view: V) {
        mView = view
        mModel = createModel()
    }

    override fun detachView() {
        mModel?.onDetach()
        mModel = null
        mView = null
    }
}
