/*
 * Builds a CommonDialog from plain parameters. It packs them into the arguments Bundle under the
 * keys CommonDialog.parseData reads, then shows the dialog with Constant.DIALOG_COMMON_TAG.
 */
package com.normeno.base.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.normeno.base.Constant
import com.normeno.base.dialog.BaseDialogFragment
import com.normeno.base.dialog.CommonDialog

object DialogUtils {
    /** The two buttons are R.id.tv_cancel (leftBtn) and R.id.tv_confirm (rightBtn); the listener dismisses. */
    fun showCommonDialog(
        activity: FragmentActivity?, title: String, content: String, leftBtn: String, rightBtn: String,
        noTitle: Boolean, contentGravity: Boolean, listener: BaseDialogFragment.DialogClickListener
    ) {
        // A null activity shows nothing.
        activity ?: return
        // The texts and flags go in arguments, so they come back when the fragment is recreated.
        CommonDialog().apply {
            arguments = Bundle().apply {
                putString(Constant.TAG_DIALOG_TITLE, title)
                putString(Constant.TAG_DIALOG_CONTENT, content)
                putString(Constant.TAG_DIALOG_LEFT_BTN, leftBtn)
                putString(Constant.TAG_DIALOG_RIGHT_BTN, rightBtn)
                putBoolean(Constant.TAG_DIALOG_NO_TITLE, noTitle)
                putBoolean(Constant.TAG_DIALOG_CONTENT_GRAVITY, contentGravity)
            }
            // A plain field, not an argument, so it is not restored after recreation.
            onClickListener = listener
        }.show(activity.supportFragmentManager, Constant.DIALOG_COMMON_TAG)
    }
}
