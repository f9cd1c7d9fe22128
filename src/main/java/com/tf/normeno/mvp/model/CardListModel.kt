/*
 * Requests the card list from the TFRetrofitManager service with no parameters. It returns the raw
 * JsonElement response, which the caller must parse.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.tf.normeno.mvp.contract.CardListContract
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class CardListModel : BaseModel(), CardListContract.Model {
    override fun getCardList(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getCardList()
    }
}
