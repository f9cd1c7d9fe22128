/*
 * Two small view helpers: one hides the soft keyboard for a view's window, and one adds
 * strike-through to a TextView.
 */
package com.normeno.base.utils

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

object UiViewUtils {
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached. Flags 0 set no condition on
        // hiding.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Strikes the text through (an old price). */
    fun setTvCenterLine(textView: TextView) {
        // OR keeps the paint's other flags set.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
