package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

/** Nothing to show; BaseFragment/BaseActivity put their text on the layout's text views. */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
