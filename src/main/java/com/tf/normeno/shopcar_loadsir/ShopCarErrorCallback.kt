/*
 * A LoadSir callback whose onCreateView supplies R.layout.layout_shop_car_error as this state's
 * view.
 */
package com.tf.normeno.shopcar_loadsir

import com.kingja.loadsir.callback.Callback
import com.tf.normeno.R

/**
 * @Description 请求失败的callback回调
 */
class ShopCarErrorCallback : Callback() {
    override fun onCreateView(): Int {

        return R.layout.layout_shop_car_error
    }
}
