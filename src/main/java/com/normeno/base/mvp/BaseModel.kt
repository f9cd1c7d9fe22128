/*
 * Collects each non-null request Disposable in one CompositeDisposable. onDetach clears it, which
 * cancels them and still allows later additions.
 */
package com.normeno.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseModel : IModel {
    private val mDisposables = CompositeDisposable()

    override fun addDisposable(disposable: Disposable?) {
        disposable?.let { mDisposables.add(it) }
    }

    override fun onDetach() {
        mDisposables.clear()
    }
}
