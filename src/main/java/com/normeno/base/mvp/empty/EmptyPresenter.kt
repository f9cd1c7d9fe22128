/*
 * A presenter with no model: createModel returns null, so detaching cancels nothing.
 */
package com.normeno.base.mvp.empty

import com.normeno.base.mvp.BasePresenter

class EmptyPresenter : BasePresenter<EmptyContract.Model, EmptyContract.View>(), EmptyContract.Presenter {
    override fun createModel(): EmptyContract.Model? = null
}
