/*
 * Backs the cart contract with four service calls: list the cart, change a line's count, delete a
 * line, and total a selection. Only the total call builds its body here, turning the chosen
 * products into a JSON array. The other three pass their arguments straight to the
 * TFRetrofitManager service.
 */
package com.tf.normeno.mvp.model

import android.text.TextUtils
import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.CartContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.CarProductBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CartUpdateCountBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class CartModel : BaseModel(), CartContract.Model {
    override fun getCartListApi(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getCartList()
    }

    override fun updateCartCount(cid: String, type: Int): Observable<BaseRequest<CartUpdateCountBean>> {
        // The service method takes type first and cid second, which is the reverse of this
        // method's parameter order.
        return TFRetrofitManager.getService().updateCartCount(type, cid)
    }

    override fun delCar(id: String): Observable<BaseRequest<String>> {
        return TFRetrofitManager.getService().delCart(id)
    }

    override fun getCartTotalInfoApi(goods: List<CarProductBean>): Observable<BaseRequest<CartTotalInfoBean>> {
        val dataJson = StringBuilder()
        for (productBean in goods) {
            // The builder is empty only before the first entry, so a comma goes before every entry
            // except the first.
            if (!TextUtils.isEmpty(dataJson.toString())) {
                dataJson.append(",")
            }
            dataJson
                .append("{")
                .append("\"goodsId\"")
                .append(":\"")
                .append(productBean.goodsId)
                .append("\",")
                .append("\"attrId\"")
                .append(":\"")
                .append(productBean.attrId)
                .append("\",")
                .append("\"quantity\"")
                .append(":")
                .append(productBean.quantity)
                .append("}")
        }
        // With no goods the body is []. With two goods it is
        // [{"goodsId":"g1","attrId":"a1","quantity":2},{...}], where quantity stays unquoted as a
        // number.
        val json = "[$dataJson]"
        return TFRetrofitManager.getService().queryCartTotal(HttpUtil.createBody(json))
    }
}
