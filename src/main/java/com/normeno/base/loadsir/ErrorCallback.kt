package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

/** Loading failed; a tap retries. */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
