/*
 * Base for data-binding MVP fragments: onCreateView inflates getLayoutId and attaches a new
 * presenter, onViewCreated runs initView then initData, and onDestroyView detaches, unbinds and
 * clears subscriptions. A LoadSir service, present only after setLoadSir or setCustomLoadSir,
 * switches between the loading, empty, error and content layouts. An error response whose message
 * marks an invalid token logs the user out and posts a LoginEvent.
 */
package com.normeno.base.base

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.tbruyelle.rxpermissions2.RxPermissions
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
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<V : IView, P : IPresenter<in V>, B : ViewDataBinding> : BaseLazyFragment(), IView {

    protected lateinit var mPresenter: P

    protected lateinit var mBinding: B

    /**
     * Stays null until setLoadSir or setCustomLoadSir runs and is reset in onDestroyView, so every
     * state switch below does nothing without a registered view.
     */
    private var mLoadService: LoadService<*>? = null

    private val mSubscriptions = CompositeDisposable()

    /**
     * Set by showContent and cleared in onDestroyView; while it is true, showErrorView leaves the
     * current layout in place.
     */
    open var isShowedContent: Boolean = false

    open fun useEventBus(): Boolean {
        return false
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showDialogMsg(msg: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is restored, the saved state replaces the arguments as the bundle that
        // onParseArguments reads.
        onParseArguments(if (savedInstanceState == null) arguments else savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The binding is inflated first, so the presenter attaches to a fragment whose layout
        // already exists. The cast to V is unchecked, so the subclass has to implement V itself.
        mPresenter = createPresenter()
        mPresenter.attachView(this as V)
        return mBinding.root
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is unbound. The flags and subscriptions are
        // then reset, so a recreated view starts with no content shown and no live subscriptions.
        mPresenter.detachView()
        mBinding.unbind()
        mLoadService = null
        isShowedContent = false
        mSubscriptions.clear()
        super.onDestroyView()
    }

    protected val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    protected abstract fun createPresenter(): P
    override fun showCodeError(status: String, bean: ResponseBean?) {
        if (bean != null && !TextUtils.isEmpty(bean.message)) {
            showToastMsg(bean.message)
            // Only messages that HttpStatus.isTokenInvalid accepts trigger a logout: stored login
            // data is cleared, LoginEvent(false) is posted, and then the subclass hook runs.
            if (HttpStatus.isTokenInvalid(bean.message)) {
                Log.e("base fragment==>", bean.message)
                MMKVUtils.isLogin()
                MMKVUtils.logout()
                EventBus.getDefault().post(LoginEvent(false))
                tokenInvalidAction()
            }
        }
    }

    open fun tokenInvalidAction() { /* do nothing */
    }

    override fun showToastMsg(msg: String) {
        showToast(this, msg)
    }

    fun addDisposable(disposable: Disposable) {
        mSubscriptions.add(disposable)
    }

    /**
     * throttleFirst passes the first click and drops the rest for Constant.ClickTime, so taps at
     * 0, 400 and 1200 ms fire onNext at 0 and 1200 only. The subscription is cleared with the
     * view.
     */
    fun addClick(view: View, onNext: Consumer<Any>) {
        addDisposable(
            RxView.clicks(view).throttleFirst(Constant.ClickTime, TimeUnit.MILLISECONDS).subscribe(onNext)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check prevents a second registration when the view is recreated,
        // because unregistering waits until onDestroy.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(view)
        initData()
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    protected open fun onParseArguments(arguments: Bundle?) { /* do nothing */
    }

    abstract fun initView(view: View)

    open fun initData() { /* do nothing */
    }

    /**
     * 显示空布局
     * @param emptyText 空布局文字
     */
    override fun showEmptyView(emptyText: String?) {
        // A null or empty text keeps whatever the empty layout already shows; otherwise the text
        // is written into every direct TextView child of the layout's root group.
        if (!emptyText.isNullOrEmpty())
            mLoadService?.setCallBack(EmptyCallback::class.java, Transport { _, view ->
                // Put the text on the text views of the empty layout
                (view as? ViewGroup)?.let { group ->
                    for (i in 0 until group.childCount) {
                        (group.getChildAt(i) as? TextView)?.text = emptyText
                    }
                }
            })
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showErrorView() {
        // Once content has been shown for this view, a later failure keeps that content instead of
        // swapping in the error layout.
        if (!isShowedContent) mLoadService?.showCallback(ErrorCallback::class.java)
    }

    override fun showLoadingView() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showContent() {
        isShowedContent = true
        mLoadService?.showSuccess()
    }

    /**
     *  注册需要多状态管理切换的View
     */
    open fun setLoadSir(view: View) {
        /**
         * 得到loadsir对象
         */
        mLoadService = LoadSir.getDefault().register(view) { onRetryBtnClick() }
    }

    /**
     *  注册需要多状态管理切换的View
     */
    open fun setCustomLoadSir(view: View, loadSir: LoadSir) {
        /**
         * 得到loadsir对象
         */
        mLoadService = loadSir.register(view) { onRetryBtnClick() }
    }

    /**
     * 点击加载失败布局
     */
    open fun onRetryBtnClick() {
        // The retry callback from setLoadSir and setCustomLoadSir lands here; by default it only
        // switches to the loading layout and starts no request.
        showLoadingView()
    }

    override fun onFirstUserVisible() {
    }
}
