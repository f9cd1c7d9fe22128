/*
 * Singleton function object that accepts a ResponseBean and ignores it entirely.
 */
package com.tf.normeno.mvp.presenter

import com.normeno.network.bean.ResponseBean

/**
 * MinePresenter.doFaceRegister 使用的空回调.
 */
internal object MinePresenterFaceRegisterCallback: (ResponseBean) -> Unit {
    override fun invoke(it: ResponseBean) {
        /*空实现*/
    }
}
