package com.tf.normeno.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tf.normeno.R

/**
 * Dialog whose content is getContentId(); the constructor sets it and runs init(), so a subclass's
 * views and adapters are ready as soon as it is built.
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.bottomDialogStyle) :
    Dialog(context, themeResId) {

    init {
        setContentView(getContentId())
        init()
    }

    abstract fun init()

    abstract fun getContentId(): Int

    /** Views of the content, which the constructor has set: a lookup of one of its ids never fails. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /** Puts the window at the given gravity, as wide as the screen. */
    fun setDialogGravity(gravity: Int) {
        window?.run {
            setGravity(gravity)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
