/*
 * Runs the product and shop searches. Each one builds a SearchBody carrying the keyword, page and
 * kind, sends it through SearchModel, and gives the view a list that is never null.
 */
package com.tf.normeno.mvp.presenter

import android.annotation.SuppressLint
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.normeno.api.bean.ProductBean
import com.normeno.api.bean.ShopBean
import com.normeno.api.body.EntityBody
import com.normeno.api.body.SearchBody
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.GsonUtils
import com.tf.normeno.mvp.contract.SearchContract
import com.tf.normeno.mvp.model.SearchModel

/**
 * Searches by name, 20 rows a page; the list in data is parsed here and handed on with its page
 * number and the total row count.
 */
class SearchPresenter : BasePresenter<SearchContract.Model, SearchContract.View>(), SearchContract.Presenter {

    override fun createModel(): SearchModel {
        return SearchModel()
    }

    @SuppressLint("CheckResult")
    override fun searchProduct(shopId: String?, keyword: String, pageNum: Int) {
        mModel?.run {
            // shopId goes into the body as well as choosing the request: null searches all
            // products, and a value searches that shop only.
            val body = SearchBody(EntityBody(keyword, shopId = shopId), pageNum, PAGE_SIZE, "Goods")
            (if (shopId == null) searchProductApi(body) else searchShopProductApi(body)).handleResult(mModel, mView, true,
                {
                    // The requested pageNum is echoed back beside the parsed list and totalRows.
                    mView?.searchProductSuccess(parse(it.data, object : TypeToken<List<ProductBean>>() {}), pageNum, it.totalRows)
                })
        }
    }

    @SuppressLint("CheckResult")
    override fun searchShop(keyword: String, pageNum: Int) {
        mModel?.run {
            // Shops are searched by keyword alone, with no shopId.
            searchShopApi(SearchBody(EntityBody(keyword), pageNum, PAGE_SIZE, "Shop")).handleResult(mModel, mView, true,
                {
                    mView?.searchShopSuccess(parse(it.data, object : TypeToken<List<ShopBean>>() {}), pageNum, it.totalRows)
                })
        }
    }

    private fun <T> parse(data: JsonElement?, type: TypeToken<List<T>>): List<T> {
        // Absent data, or data Gson can't read as the list type, gives an empty list.
        return GsonUtils.fromJson<List<T>>(data?.toString(), type.type) ?: emptyList()
    }

    companion object {
        /**
         * Both searches use this page size.
         */
        const val PAGE_SIZE = 20
    }
}
