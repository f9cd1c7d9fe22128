package com.tf.normeno.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.normeno.mvp.contract.CardListContract
import com.tf.normeno.mvp.model.CardListModel
import com.normeno.api.bean.CardBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.GsonUtils

/**
 * Data that cannot be read as cards, and a failure, both reach the view as null (its empty view).
 */
class CardListPresenter : BasePresenter<CardListContract.Model, CardListContract.View>(), CardListContract.Presenter {

    override fun createModel(): CardListContract.Model {
        return CardListModel()
    }

    override fun getCardList() {
        mModel?.getCardList()?.handleJsonResult(mModel, mView, false, {
            val list: List<CardBean>? = GsonUtils.fromJson(it.data?.toString(), object : TypeToken<List<CardBean>>() {}.type)
            mView?.getCardList(list)
        }, {
            mView?.getCardList(null)
        })
    }
}
