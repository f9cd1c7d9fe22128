/*
 * Shows GMenuBean entries, one item_img_text_view row each, with a picture loaded from the bean's
 * image path and the name below it.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemImgTextViewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.GMenuBean;
import com.normeno.base.utils.glide.GlideHelper;

public class MenuAdapter extends BaseQuickAdapter<GMenuBean, BaseDataBindingHolder<ItemImgTextViewBinding>> {

    public MenuAdapter() {
        super(R.layout.item_img_text_view);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemImgTextViewBinding> holder, GMenuBean bean) {
        ItemImgTextViewBinding binding = holder.getDataBinding();
        if (binding != null){
            // The path goes through Api.getPicUrl, and ic_default shows until the picture is in.
            GlideHelper.INSTANCE.loadImage(binding.iv, Api.INSTANCE.getPicUrl(bean.getImg()), R.mipmap.ic_default);
            binding.tv.setText(bean.getName());
            binding.executePendingBindings();
        }
    }
}
