/*
 * Drives the home page list, where one adapter mixes different row kinds. ModuleProvider and
 * RecommendProvider are registered at construction, and getItemType picks between them by the
 * runtime class of each item.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.tf.normeno.adapter.provider.IPageItemType;
import com.tf.normeno.adapter.provider.ModuleProvider;
import com.tf.normeno.adapter.provider.RecommendProvider;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.RecommendBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProviderHomeAdapter extends BaseProviderMultiAdapter<BaseBean> {

    public ProviderHomeAdapter() {
        addItemProvider(new ModuleProvider());
        addItemProvider(new RecommendProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseBean> data, int position) {
        // HomePageData rows map to TOP_MODEL_VIEW and RecommendBean rows to NEW_PRODUCTS_VIEW.
        if (data.get(position) instanceof HomePageData){
            return IPageItemType.TOP_MODEL_VIEW;
        }else if (data.get(position) instanceof RecommendBean){
            return IPageItemType.NEW_PRODUCTS_VIEW;
        }
        // Items of any other class get type -1.
        return -1;
    }
}
