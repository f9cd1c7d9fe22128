/*
 * Shows shop search results, each row with a shop image and name. Image URLs are built by Api from
 * the shop's image path and loaded through the shared Glide helper. The follow button is
 * registered as a child click view, so its taps reach the screen's item child click listener
 * rather than the row click.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemSearchShopBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.utils.glide.GlideHelper;

public class SearchShopAdapter extends BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemSearchShopBinding>> {

    public SearchShopAdapter() {
        super(R.layout.item_search_shop);
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchShopBinding> holder, ShopBean item) {
        ItemSearchShopBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(
                    dataBinding.imageView,
                    Api.INSTANCE
                            .getPicUrl(item.getImg()),
                    R.mipmap.ic_default);
            dataBinding.tvName.setText(item.getShopname());
            dataBinding.executePendingBindings();

        }
    }
}
