/*
 * Binds a sectioned shop list where every entry is wrapped in a SelectBean: header rows carry a
 * String label and normal rows carry a ShopBean. Header binding writes a fixed section title plus
 * the label into the sort view. Normal binding fills image, name, follow count and distance. Taps
 * on the get and sort views go to the screen's item child click listener.
 */
package com.tf.normeno.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.normeno.R;
import com.tf.normeno.bean.SelectBean;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.DistanceBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.utils.glide.GlideHelper;

public class ShopAdapter extends BaseSectionQuickAdapter<SelectBean, BaseViewHolder> {
    public ShopAdapter(int layoutResId, int sectionHeadResId) {
        // The base constructor takes the header layout, and the normal row layout is set
        // separately right after.
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
        addChildClickViewIds(R.id.tv_get,R.id.sort);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, SelectBean item) {
        // Only a String payload fills the header; any other payload leaves the header views as
        // they were.
        if (item.getObject() instanceof String){
            helper.setText(R.id.header, "店铺推荐");
            helper.setText(R.id.sort, (String)item.getObject());
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {

        ShopBean shopBean = (ShopBean) item.getObject();
        ImageView imageView = helper.findView(R.id.iv);
        if(imageView!=null){
            GlideHelper.INSTANCE.loadImage(imageView, Api.INSTANCE
                    .getPicUrl(shopBean.getImg()), R.mipmap.ic_default);
        }
        helper.setText(R.id.tv_name, shopBean.getShopname());
        helper.setText(R.id.tv_follow, "关注度："+shopBean.getAttentionnum());

        // Distance text is cleared when absent, so a reused row does not keep a previous shop's
        // distance. Otherwise the value is formatted by TFUtils and given a km suffix.
        DistanceBean distance = shopBean.getDistance();
        if(distance != null){
            helper.setText(R.id.tv_distrance, TFUtils.formatVal(distance.getValue())+"km");
        }else{
            helper.setText(R.id.tv_distrance,"");
        }



    }
}
