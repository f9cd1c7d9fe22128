/*
 * Binds HomeItem goods to the shop-strip card: an image from Api.getPicUrl with ic_default as
 * placeholder, the name, and prices formatted by TfTagListAdapter.setPrice, so both adapters show
 * prices the same way.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normeno.api.Api;
import com.normeno.api.bean.HomeItem;
import com.normeno.base.utils.glide.GlideHelper;
import com.tf.normeno.R;

/**
 * Goods cards of the home feed's horizontal shop strip.
 */
public class TfShopAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public TfShopAdapter() {
        super(R.layout.item_home_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        GlideHelper.INSTANCE.loadImage(helper.getView(R.id.iv_product_pic), Api.INSTANCE.getPicUrl(item.getImgPath()), R.mipmap.ic_default);
        helper.setText(R.id.tv_name, item.getName());
        TfTagListAdapter.setPrice(helper, item.getPrice(), item.getMarketPrice());
    }
}
