/*
 * Fetches a shop's home-page data by shop id, returning the service Observable typed as ShopBean.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.ShopHomeContract
import com.normeno.api.bean.ShopBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class ShopHomeModel : BaseModel(), ShopHomeContract.Model {
    /**
     * A null id is sent as an empty shop_id.
     */
    override fun getShopInfo(shopId: String?): Observable<BaseRequest<ShopBean>> {
        return TFRetrofitManager.getService().getShopInfo(shopId ?: "")
    }
}
