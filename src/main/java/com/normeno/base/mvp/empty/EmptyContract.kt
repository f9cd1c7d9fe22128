package com.normeno.base.mvp.empty

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

/** For screens that load nothing themselves. */
interface EmptyContract {
    interface Model : IModel
    interface View : IView
    interface Presenter : IPresenter<View>
}
