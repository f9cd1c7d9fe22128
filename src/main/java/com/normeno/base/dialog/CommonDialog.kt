/*
 * A two-button message dialog set up entirely by its arguments Bundle. In onCreate, parseData
 * copies the six values into fields, and initView writes them onto the binding once the view
 * exists. Both buttons report through onClickListener with the tapped view, so the caller tells
 * them apart by id and decides whether to dismiss.
 */
package com.normeno.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.normeno.base.Constant
import com.normeno.base.R
import com.normeno.base.databinding.DialogCommonBinding
import io.reactivex.functions.Consumer

/**
 * Title, text and two buttons (tv_cancel, tv_confirm); an empty label keeps the button's default.
 */
class CommonDialog : BaseDialogFragment<DialogCommonBinding>() {
    private var title: String? = null
    private var content: String? = null
    private var leftBtn: String? = null
    private var rightBtn: String? = null
    private var noTitle = false
    private var contentGravity = false

    override fun getLayoutId(): Int = R.layout.dialog_common

    override fun parseData(bundle: Bundle?) {
        // Without arguments, every field keeps its default: null texts, a visible title and
        // centred content.
        bundle ?: return
        title = bundle.getString(Constant.TAG_DIALOG_TITLE)
        content = bundle.getString(Constant.TAG_DIALOG_CONTENT)
        leftBtn = bundle.getString(Constant.TAG_DIALOG_LEFT_BTN)
        rightBtn = bundle.getString(Constant.TAG_DIALOG_RIGHT_BTN)
        noTitle = bundle.getBoolean(Constant.TAG_DIALOG_NO_TITLE)
        contentGravity = bundle.getBoolean(Constant.TAG_DIALOG_CONTENT_GRAVITY)
    }

    override fun initView(view: View?) {
        mBinding.tvTitle.text = title
        mBinding.tvTitle.visibility = if (noTitle) View.GONE else View.VISIBLE
        mBinding.tvContent.text = content
        // true: the text starts at the left instead of the centre
        mBinding.tvContent.gravity = if (contentGravity) Gravity.START else Gravity.CENTER
        if (!leftBtn.isNullOrEmpty()) mBinding.tvCancel.text = leftBtn
        if (!rightBtn.isNullOrEmpty()) mBinding.tvConfirm.text = rightBtn
        // Each lambda captures its own button, so a tap on tv_confirm passes tv_confirm.
        // onClickListener is read at tap time, so a listener set after show is still used.
        for (button in listOf(mBinding.tvCancel, mBinding.tvConfirm))
            addClick(button, Consumer { onClickListener?.onClick(this, button) })
    }
}
