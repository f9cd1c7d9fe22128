package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.tf.normeno.adapter.provider.GoodsListProvider;
import com.tf.normeno.adapter.provider.ShopCategoryProvider;
import com.tf.normeno.adapter.provider.ShopInfoProvider;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GoodsListBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.api.bean.ShopBlockData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shop home page: shop info header, category blocks and the goods list, one provider each.
 */
public class ProviderShopHomeAdapter extends BaseProviderMultiAdapter<BaseBean> {

    public ProviderShopHomeAdapter() {
        addItemProvider(new ShopInfoProvider());
        addItemProvider(new ShopCategoryProvider());
        addItemProvider(new GoodsListProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseBean> data, int position) {
        // The returned types 8, 9 and 6 must equal the itemType values of ShopInfoProvider,
        // ShopCategoryProvider and GoodsListProvider.
        if (data.get(position) instanceof ShopBean){
            return 8;
        }else if (data.get(position) instanceof ShopBlockData){
            return 9;
        }else if (data.get(position) instanceof GoodsListBean){
            return 6;
        }
        // Any other BaseBean gets -1, which has no provider here.
        return -1;
    }
}
