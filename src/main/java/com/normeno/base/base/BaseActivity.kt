/*
 * Base class for screens, pairing a data binding layout with a presenter and shared view helpers.
 * Each subclass supplies the layout, the presenter and its views. The base owns the loading
 * dialog, the LoadSir state views and a bag of subscriptions, and onDestroy tears them down. Click
 * and editor streams added through the helpers are disposed together with the screen.
 */
package com.normeno.base.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.normeno.base.Constant
import com.normeno.base.eventbus.LoginEvent
import com.normeno.base.ext.showToast
import com.normeno.base.loadsir.EmptyCallback
import com.normeno.base.loadsir.ErrorCallback
import com.normeno.base.loadsir.LoadingCallback
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.base.utils.MMKVUtils
import com.normeno.network.HttpStatus
import com.normeno.network.bean.ResponseBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Screens: binding and presenter for the activity's life. onCreate attaches the presenter, then
 * runs initData (reads the extras), then initView.
 */
abstract class BaseActivity<V : IView, P : IPresenter<in V>, B : ViewDataBinding> : AppCompatActivity(), IView {

    protected lateinit var mPresenter: P

    protected lateinit var mBinding: B

    /**
     * Null until setLoadSir runs; every state call goes through ?., so screens without LoadSir
     * simply skip them.
     */
    private var mLoadService: LoadService<*>? = null

    /**
     * Holds the click and editor subscriptions; onDestroy clears it, which disposes all of them
     * with the screen.
     */
    private val mSubscriptions = CompositeDisposable()

    /**
     * Created on the first showLoading; setCancelable(false) stops Back from dismissing it.
     */
    private val mLoadingDialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    /**
     * Set once content has been shown; after that, showErrorView leaves the content in place
     * instead of covering it.
     */
    open var isShowedContent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(getStatusBarColor()).autoStatusBarDarkModeEnable(true, 0.2f).init()
        // This call inflates the layout and returns its binding, so mBinding is ready before
        // initData and initView run.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mPresenter = createPresenter()
        // An unchecked cast that is not tested at runtime: the subclass itself must be the V that
        // its presenter expects.
        mPresenter.attachView(this as V)
        // Registration is paired with the unregister in onDestroy, and both use the same
        // useEventBus answer.
        if (useEventBus()) EventBus.getDefault().register(this)
        initData()
        initView()
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy: unregister, detach the presenter, dispose the
        // subscriptions, then release the binding.
        if (useEventBus()) EventBus.getDefault().unregister(this)
        mPresenter.detachView()
        mSubscriptions.clear()
        mBinding.unbind()
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    protected abstract fun createPresenter(): P

    open fun initData() { /* do nothing */
    }

    abstract fun initView()

    open fun useEventBus(): Boolean = false

    /** A colour resource for the status bar. */
    open fun getStatusBarColor(): Int = android.R.color.white

    /**
     * Runs after showCodeError has logged the user out on an invalid token; screens override it to
     * react.
     */
    open fun tokenInvalidAction() { /* do nothing */
    }

    override fun showLoading() {
        // Skipped once the activity is finishing, when a new dialog window would have no live
        // screen to attach to.
        if (!isFinishing) mLoadingDialog.show()
    }

    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun showDialogMsg(msg: String) {
        AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Shows the message; a token-invalid message also logs the user out. */
    override fun showCodeError(status: String, bean: ResponseBean?) {
        // A missing bean or an empty message shows nothing, and the token check below is skipped
        // too.
        if (bean == null || bean.message.isEmpty()) return
        showToastMsg(bean.message)
        // An invalid token is detected from the message text: the stored login is cleared,
        // LoginEvent(false) is posted to other listeners, and then the screen's hook runs.
        if (HttpStatus.isTokenInvalid(bean.message)) {
            MMKVUtils.logout()
            EventBus.getDefault().post(LoginEvent(false))
            tokenInvalidAction()
        }
    }

    override fun showToastMsg(msg: String) {
        showToast(this, msg)
    }

    fun addDisposable(disposable: Disposable) {
        mSubscriptions.add(disposable)
    }

    fun addClick(view: View, onNext: Consumer<Any>) {
        // throttleFirst passes the first click and drops the rest for Constant.ClickTime ms, so a
        // double tap fires onNext only once.
        addDisposable(RxView.clicks(view).throttleFirst(Constant.ClickTime, TimeUnit.MILLISECONDS).subscribe(onNext))
    }

    /** onNext runs on the keyboard's action (enter, search). */
    fun addEditorEnterClick(editText: EditText, onNext: Consumer<Any>) {
        // Every editor action is passed on, with none of the click throttling.
        addDisposable(RxTextView.editorActions(editText).subscribe(onNext))
    }

    /** Puts view under the loading/empty/error states; a tap on a state calls onRetryBtnClick. */
    open fun setLoadSir(view: View) {
        mLoadService = LoadSir.getDefault().register(view) { onRetryBtnClick() }
    }

    open fun showContent() {
        isShowedContent = true
        mLoadService?.showSuccess()
    }

    override fun showEmptyView(emptyText: String?) {
        // Only a non-empty text replaces the empty view's texts; otherwise the empty view keeps
        // whatever text it already had.
        if (!emptyText.isNullOrEmpty())
            // Sets every direct TextView child of the empty view's root to emptyText; TextViews
            // nested deeper are left as they are.
            mLoadService?.setCallBack(EmptyCallback::class.java, Transport { _, view ->
                (view as? ViewGroup)?.let { group ->
                    for (i in 0 until group.childCount) (group.getChildAt(i) as? TextView)?.text = emptyText
                }
            })
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showErrorView() {
        // Once content has appeared, a later error keeps the content on screen instead of showing
        // the error view.
        if (!isShowedContent) mLoadService?.showCallback(ErrorCallback::class.java)
    }

    override fun showLoadingView() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * The default retry only shows the loading view; a subclass adds the reload itself.
     */
    open fun onRetryBtnClick() {
        showLoadingView()
    }
}
