/*
 * Shows a list of picture paths, one item_image row each. Each path is turned into a full URL by
 * Api.getPicUrl and loaded through GlideHelper.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemImageBinding;
import com.normeno.api.Api;
import com.normeno.base.utils.glide.GlideHelper;

public class ImageAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemImageBinding>> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImageBinding> holder, String picPath) {
        ItemImageBinding binding = holder.getDataBinding();
        if (binding != null){
            // ic_default is the placeholder while the picture loads.
            GlideHelper.INSTANCE.loadImage(binding.photoIv, Api.INSTANCE.getPicUrl(picPath), R.mipmap.ic_default);
            binding.executePendingBindings();
        }
    }
}
