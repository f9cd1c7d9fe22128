/*
 * A LoadSir callback whose view is inflated from R.layout.layout_loading.
 */
package com.normeno.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.normeno.base.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
