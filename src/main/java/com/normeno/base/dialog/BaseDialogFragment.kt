/*
 * Base for data-bound dialogs. onCreate hands the arguments to parseData, onCreateView inflates
 * getLayoutId() into mBinding, onViewCreated calls initView, and onStart applies the outside-touch
 * and bottom-window options. Subclasses wire their buttons through addClick, whose throttled
 * subscriptions share one CompositeDisposable that is cleared in onDestroyView. parseData runs
 * before the binding exists, so initView is the first hook where mBinding may be read.
 */
package com.normeno.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding2.view.RxView
import com.normeno.base.Constant
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * A dialog with a bound layout; parseData gets the arguments, initView the inflated view.
 * onClickListener hears the clicks the subclass hands on.
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView. As a lateinit property, reading it earlier, for example in
     * parseData, throws.
     */
    protected lateinit var mBinding: B

    var onClickListener: DialogClickListener? = null

    /**
     * Holds the addClick subscriptions. clear() in onDestroyView disposes them but keeps the
     * container usable, so a recreated view can add new ones.
     */
    private val mSubscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseData(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // Applied on every onStart, so the options hold again each time the fragment restarts.
        dialog?.setCanceledOnTouchOutside(isOutSideCancel())
        if (isWindowBottom()) dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so clicks stop reaching views that are being torn down.
        mSubscriptions.clear()
        super.onDestroyView()
    }

    fun addClick(view: View, onNext: Consumer<Any>) {
        // throttleFirst passes the first click and drops the others within Constant.ClickTime
        // milliseconds, so a double tap runs onNext once.
        mSubscriptions.add(RxView.clicks(view).throttleFirst(Constant.ClickTime, TimeUnit.MILLISECONDS).subscribe(onNext))
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View?)

    abstract fun parseData(bundle: Bundle?)

    /** At the bottom, full width. */
    open fun isWindowBottom(): Boolean = false

    open fun isOutSideCancel(): Boolean = true

    interface DialogClickListener {
        fun onClick(dialog: DialogFragment, view: View)
    }
}
