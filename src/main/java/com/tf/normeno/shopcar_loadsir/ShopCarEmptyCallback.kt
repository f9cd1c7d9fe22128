/*
 * A LoadSir callback whose onCreateView supplies R.layout.layout_shop_car_empty as this state's
 * view.
 */
package com.tf.normeno.shopcar_loadsir

import com.kingja.loadsir.callback.Callback
import com.tf.normeno.R

/**
 * @Description 购物车为空callback回调
 */
class ShopCarEmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_shop_car_empty
    }
}
