/*
 * Drives the shop home page list, where one adapter shows the shop header, its categories and its
 * goods. The three providers are registered at construction. getItemType maps each item's runtime
 * class to the view type that selects one of them.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.tf.normeno.adapter.provider.GoodsListProvider;
import com.tf.normeno.adapter.provider.IPageItemType;
import com.tf.normeno.adapter.provider.ShopCategoryProvider;
import com.tf.normeno.adapter.provider.ShopInfoProvider;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GoodsListBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.api.bean.ShopBlockData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProviderShopHomeAdapter extends BaseProviderMultiAdapter<BaseBean> {

    public ProviderShopHomeAdapter() {
        addItemProvider(new ShopInfoProvider());
        addItemProvider(new ShopCategoryProvider());
        addItemProvider(new GoodsListProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseBean> data, int position) {
        // The returned types must equal the itemType values of ShopInfoProvider,
        // ShopCategoryProvider and GoodsListProvider.
        if (data.get(position) instanceof ShopBean){
            return IPageItemType.SHOP_INFO_VIEW;
        }else if (data.get(position) instanceof ShopBlockData){
            return IPageItemType.SHOP_CATEGORY_VIEW;
        }else if (data.get(position) instanceof GoodsListBean){
            return IPageItemType.GOOD_LIST_VIEW;
        }
        // Items that are none of the three bean classes get type -1.
        return -1;
    }
}
