/*
 * Provides one shared handler that takes a ResponseBean and does nothing with it.
 */
package com.tf.normeno.mvp.presenter

import com.normeno.network.bean.ResponseBean

/**
 * 公共服务回调，忽略返回结果
 */
internal object HybridDoGetPublicSerCallback : Function1<ResponseBean, Unit> {
    override fun invoke(it: ResponseBean) {

    }

}
