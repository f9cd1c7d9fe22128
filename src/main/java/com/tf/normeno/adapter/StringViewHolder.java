/*
 * Banner page holder whose data is an image path: bindData builds the URL through Api and loads it
 * into the banner_bg view, with the long default image passed along.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.Api;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BaseViewHolder;

public class StringViewHolder extends BaseViewHolder<String> {

    public StringViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String data, int position, int pageSize) {
        GlideHelper.INSTANCE.loadImage(findView(R.id.banner_bg), Api.INSTANCE.getPicUrl(data), R.mipmap.ic_default_long);
    }
}
