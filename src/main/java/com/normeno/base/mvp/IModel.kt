package com.normeno.base.mvp

import io.reactivex.disposables.Disposable

interface IModel {
    /** Keeps a running request so that onDetach can cancel it. */
    fun addDisposable(disposable: Disposable?)
    fun onDetach()
}
