/*
 * Drives a banner whose pages are each a list of GMenuBean entries. Every page inflates
 * item_top_module_rv, and GMenuViewHolder turns the page's list into a grid.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.bean.GMenuBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

public class GMenuBannerAdapter extends BaseBannerAdapter<List<GMenuBean>, GMenuViewHolder> {
    @Override
    protected void onBind(GMenuViewHolder holder, List<GMenuBean> data, int position, int pageSize) {
        // The page's whole list, with its position and the page count, goes to the holder.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public GMenuViewHolder createViewHolder(View itemView, int viewType) {
        return new GMenuViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_top_module_rv;
    }
}
