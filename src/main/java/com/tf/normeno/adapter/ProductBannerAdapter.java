/*
 * Feeds a banner of picture path strings. Each page inflates item_banner and hands its string to a
 * StringViewHolder.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * <p>功能描述: ProductBannerAdapter</p> <br/>
 */
public class ProductBannerAdapter extends BaseBannerAdapter<String, StringViewHolder> {

    @Override
    protected void onBind(StringViewHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }


    @Override
    public StringViewHolder createViewHolder(View view, int viewType) {
        return new StringViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
