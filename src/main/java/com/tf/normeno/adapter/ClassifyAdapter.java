/*
 * Renders a sectioned list in which header entries show a text label and ordinary entries show a
 * category image and name. Each row wraps its payload in a SelectBean, and each convert method
 * reads that payload and casts it to the type it needs to draw.
 */
package com.tf.normeno.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.normeno.R;
import com.tf.normeno.bean.SelectBean;
import com.normeno.api.Api;
import com.normeno.api.bean.CategoryBean;
import com.normeno.base.utils.glide.GlideHelper;

public class ClassifyAdapter extends BaseSectionQuickAdapter<SelectBean, BaseViewHolder> {

    /**
     * The header layout goes to the superclass constructor and the ordinary row layout is
     * registered right after, so both resources must be given.
     */
    public ClassifyAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, SelectBean item) {
        // A header whose payload is not a String gets no text set, so a recycled header view keeps
        // whatever it showed before.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.header, (String) item.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        // Ordinary rows must carry a CategoryBean, because any other payload makes this cast
        // throw.
        CategoryBean categoryBean = (CategoryBean) item.getObject();
        ImageView imageView = helper.findView(R.id.iv);
        // The image view is optional in the row layout; without it only the name is filled in.
        if (imageView != null) {
            GlideHelper.INSTANCE.loadImage(imageView, Api.INSTANCE.getPicUrl(categoryBean.getPath()), R.mipmap.ic_default);
        }
        helper.setText(R.id.tv, categoryBean.getName());
    }

}
