/*
 * Binds one BannerBean to a banner page by loading its picture, with all corners rounded, into
 * banner_bg.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.Api;
import com.normeno.api.bean.BannerBean;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BaseViewHolder;

public class NetViewHolder extends BaseViewHolder<BannerBean> {

    public NetViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean bean, int position, int pageSize) {
        // ic_default_long is passed twice, once as placeholder and once as error image.
        GlideHelper.INSTANCE.loadAllRoundImage(findView(R.id.banner_bg), Api.INSTANCE.getPicUrl(bean.getPic()),R.mipmap.ic_default_long, R.mipmap.ic_default_long);
    }
}
