package com.normeno.base.ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IView
import com.normeno.network.HttpStatus
import com.normeno.network.bean.BaseRequest
import com.normeno.network.bean.BaseResp
import com.normeno.network.bean.ResponseBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a BaseRequest call: onSuccess when status is "success" (data may be null); otherwise the
 * view shows the error (isShowError) and onError gets it. Network and parse errors go the same way.
 */
fun <T> Observable<BaseRequest<T>>.handleResult(
    model: IModel?, view: IView?, isShowLoading: Boolean = true,
    onSuccess: (BaseRequest<T>) -> Unit, onError: (ResponseBean) -> Unit = {}, isShowError: Boolean = true
): Disposable? = subscribeResult(model, view, isShowLoading, isShowError, onError) {
    if (it.status == HttpStatus.SUCCESS) {
        onSuccess(it)
        null
    } else ResponseBean(it.status, it.message)
}

/** handleResult for JSON data: a JSON null arrives as a null data. */
fun <T> Observable<BaseRequest<T>>.handleJsonResult(
    model: IModel?, view: IView?, isShowLoading: Boolean = true,
    onSuccess: (BaseRequest<T>) -> Unit, onError: (ResponseBean) -> Unit = {}, isShowError: Boolean = true
): Disposable? = map { it.apply { if (data is JsonNull) data = null } }
    .handleResult(model, view, isShowLoading, onSuccess, onError, isShowError)

/** handleResult for the BaseResp envelope: success when code is 200. */
fun <T> Observable<BaseResp<T>>.result(
    model: IModel?, view: IView?, isShowLoading: Boolean = true,
    callback: (BaseResp<T>) -> Unit, errBack: (ResponseBean) -> Unit = {}, isShowError: Boolean = true
): Disposable? = subscribeResult(model, view, isShowLoading, isShowError, errBack) {
    if (it.code == HttpStatus.CODE_SUCCESS) {
        callback(it)
        null
    } else ResponseBean(it.code.toString(), it.msg)
}

/** [handle] takes an answer and returns the failure it holds, or null when it was handled. */
private fun <R> Observable<R>.subscribeResult(
    model: IModel?, view: IView?, isShowLoading: Boolean, isShowError: Boolean,
    onError: (ResponseBean) -> Unit, handle: (R) -> ResponseBean?
): Disposable {
    val fail = { bean: ResponseBean ->
        if (isShowError) view?.showCodeError(bean.status, bean)
        onError(bean)
    }
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { if (isShowLoading) view?.showLoading() }
        .doFinally { if (isShowLoading) view?.hideLoading() }
        .subscribe({ handle(it)?.let(fail) }, {
            if (isShowError) view?.showErrorView()
            fail(ResponseBean(HttpStatus.ERROR, errorMessage(it)))
        })
        .also { model?.addDisposable(it) }
}

private fun errorMessage(e: Throwable): String = when (e) {
    is JsonParseException, is MalformedJsonException -> "数据解析错误"
    is HttpException -> "服务器错误(${e.code()})"
    is IOException -> "网络连接失败，请检查网络"
    else -> e.message ?: "未知错误"
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

fun showToast(fragment: Fragment, msg: String) {
    fragment.context?.let { showToast(it, msg) }
}
