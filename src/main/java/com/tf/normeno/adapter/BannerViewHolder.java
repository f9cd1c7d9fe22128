/*
 * Binds a home banner page by loading the banner picture, through the API's picture URL, into
 * banner_bg with all corners rounded. The long default image serves as both the placeholder and
 * the error image.
 */
package com.tf.normeno.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.tf.normeno.R;
import com.normeno.api.Api;
import com.normeno.api.bean.HomeBannerBean;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewHolder extends BaseViewHolder<HomeBannerBean> {

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HomeBannerBean data, int position, int pageSize) {
        GlideHelper.INSTANCE.loadAllRoundImage(findView(R.id.banner_bg),Api.INSTANCE.getPicUrl(data.getPic()),
                R.mipmap.ic_default_long,R.mipmap.ic_default_long);
    }
}
