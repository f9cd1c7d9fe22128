/*
 * Binds home-shop banner pages: the banner library asks this adapter for the page layout and a
 * BannerShopViewHolder, and onBind hands each page's data, position and page count to that
 * holder's bindData.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.bean.HomeShopBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class ShopBannerAdapter extends BaseBannerAdapter<HomeShopBean,BannerShopViewHolder> {

    @Override
    protected void onBind(BannerShopViewHolder holder, HomeShopBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /**
     * 创建 view holder
     */
    @Override
    public BannerShopViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerShopViewHolder(itemView);
    }

    /**
     * 设置 item view layout xml
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
