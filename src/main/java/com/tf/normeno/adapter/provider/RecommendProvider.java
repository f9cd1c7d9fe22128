/*
 * Renders a recommended-goods row by repackaging it as a goods list and passing that to the
 * inherited goods-list rendering, so both kinds of row look the same.
 */
package com.tf.normeno.adapter.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GoodsListBean;
import com.normeno.api.bean.RecommendBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Recommended goods of a page: shown like a goods list block, registered under NEW_PRODUCTS_VIEW.
 */
public class RecommendProvider extends GoodsListProvider {

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseBean item) {
        if (item == null) return;
        // The cast assumes the adapter routes only RecommendBean rows here, and any other BaseBean
        // throws ClassCastException.
        RecommendBean bean = (RecommendBean) item;
        super.convert(helper, new GoodsListBean(bean.getListName(), bean.getGoods()));
    }

    @Override
    public int getItemViewType() {
        return IPageItemType.NEW_PRODUCTS_VIEW;
    }
}
