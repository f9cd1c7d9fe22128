/*
 * Renders shop block entries in a multi-type list. The constructor registers only view type 2,
 * bound to item_shop_category. convert fills that type with a picture and block name taken from
 * the entity's ShopBlockBean.
 */
package com.tf.normeno.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.normeno.R;
import com.tf.normeno.adapter.entity.QuickMultipleEntity;
import com.normeno.api.Api;
import com.normeno.api.bean.ShopBlockBean;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<QuickMultipleEntity, BaseViewHolder> {

    public MultipleItemQuickAdapter(List<QuickMultipleEntity> data) {
        super(data);
        addItemType(2, R.layout.item_shop_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickMultipleEntity item) {
        // The entity's bean is cast to ShopBlockBean before the view type is checked.
        ShopBlockBean bean = (ShopBlockBean) item.getBean();
        switch (helper.getItemViewType()) {
            case 2:
                ImageView iv = helper.findView(R.id.iv);
                // The picture is only loaded when the layout holds an iv view.
                if (iv != null){
                    GlideHelper.INSTANCE.loadImage(iv, Api.INSTANCE.getPicUrl(bean.getPic()),R.mipmap.ic_default);
                }
                helper.setText(R.id.tv_name, bean.getBlockname());
                break;
            // Any other view type gets no binding.
            default:
                break;
        }
    }

}
