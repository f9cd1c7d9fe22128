/*
 * Binds each home menu entry to an image and a caption. Api turns the entry's image path into a
 * full URL, and ic_default is the fallback image.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemImgTextViewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.Gmenu;
import com.normeno.base.utils.glide.GlideHelper;

public class HomeMenuAdapter extends BaseQuickAdapter<Gmenu, BaseDataBindingHolder<ItemImgTextViewBinding>> {

    public HomeMenuAdapter() {

        super(R.layout.item_img_text_view);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgTextViewBinding> holder, Gmenu bean) {

        ItemImgTextViewBinding binding = holder.getDataBinding();
        if (binding != null) {
            GlideHelper.INSTANCE.loadImage(binding.iv, Api.INSTANCE.getPicUrl(bean.getImg()), R.mipmap.ic_default); //加载图片
            binding.tv.setText(bean.getName()); //设置 tv
            // Applies the bindings at once, so a recycled cell shows this entry's values before it
            // is drawn.
            binding.executePendingBindings();
        }
    }

}
