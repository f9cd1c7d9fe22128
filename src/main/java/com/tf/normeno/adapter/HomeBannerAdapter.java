/*
 * Drives the home banner, where each page shows one BannerBean. Each page inflates item_banner and
 * is filled in by NetViewHolder.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HomeBannerAdapter extends BaseBannerAdapter<BannerBean, NetViewHolder> {
    @Override
    protected void onBind(NetViewHolder holder, BannerBean data, int position, int pageSize) {
        // The bean, its position and the page count are passed straight to the holder.
        holder.bindData(data,position,pageSize  );
    }

    @Override
    public NetViewHolder createViewHolder(View itemView, int viewType) {
        return new NetViewHolder(itemView );
    }

    @Override
    public int getLayoutId(int viewType) {
        return  R.layout.item_banner;
    }
}
