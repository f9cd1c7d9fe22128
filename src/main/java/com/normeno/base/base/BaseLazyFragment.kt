package com.normeno.base.base

import androidx.fragment.app.Fragment

/**
 * Calls onFirstUserVisible the first time the fragment is resumed (shown to the user).
 */
abstract class BaseLazyFragment : Fragment() {
    private var isFirstVisible = true

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onFirstUserVisible()
        }
    }

    abstract fun onFirstUserVisible()
}
