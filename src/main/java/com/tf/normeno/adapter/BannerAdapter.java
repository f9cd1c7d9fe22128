/*
 * Supplies banner pages that show home banners. It inflates item_banner for every page, wraps it
 * in a BannerViewHolder and hands each item to that holder to bind.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.bean.HomeBannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerAdapter extends BaseBannerAdapter<HomeBannerBean, BannerViewHolder> {

    @Override
    protected void onBind(BannerViewHolder holder, HomeBannerBean data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
