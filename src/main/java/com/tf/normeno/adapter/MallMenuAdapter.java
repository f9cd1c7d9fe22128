/*
 * Feeds pages of Gmenu lists to a banner view. Each page inflates item_top_module_rv, and
 * MallMenuViewHolder turns the page's list into a grid of menu entries.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.bean.Gmenu;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

/**
 * <p>功能描述: BannerAdapter</p> <br>
 */
public class MallMenuAdapter extends BaseBannerAdapter<List<Gmenu>, MallMenuViewHolder> {

    @Override
    protected void onBind(MallMenuViewHolder holder, List<Gmenu> data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public MallMenuViewHolder createViewHolder(View view, int viewType) {
        return new MallMenuViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_top_module_rv;
    }
}
