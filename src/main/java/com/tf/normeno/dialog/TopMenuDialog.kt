/*
 * Shows a top-anchored menu dialog in the popup_dialog_style theme and maps its three rows to
 * codes for OnMenuClick: llReport sends 0, llMsg sends 1 and llHome sends 2.
 */
package com.tf.normeno.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.tf.normeno.R

class TopMenuDialog(context: Context) : BaseDialog(context, R.style.popup_dialog_style) {


    interface OnMenuClick {
        /**
         * @param pos 举报0 客服 1 首页 2
         */
        fun onMenuClick(pos: Int)
    }

    var listener: OnMenuClick? = null
    override fun init() {
        setDialogGravity(Gravity.TOP)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // The menu rows do not close the dialog, and with no listener set a tap does nothing; only
        // iv_close dismisses the dialog here.
        findViewById<LinearLayout>(R.id.llReport).setOnClickListener {
            listener?.onMenuClick(0)
        }
        findViewById<LinearLayout>(R.id.llMsg).setOnClickListener {
            listener?.onMenuClick(1)
        }
        findViewById<LinearLayout>(R.id.llHome).setOnClickListener {
            listener?.onMenuClick(2)
        }
    }

    fun setOnMenuClick(click: OnMenuClick) {
        listener = click
    }

    override fun getContentId(): Int {
        return R.layout.dialog_top_menu
    }
}
