/*
 * Binds order goods into after-sale rows: the picture, a spec summary built from the norms list,
 * the paid price formatted by TFUtils, the name and the shop name. Taps on the apply button reach
 * the child-click listener of whoever owns the adapter.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemAfterSaleGoodsBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.ItemSpecBean;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class AfterSaleGoodsListAdapter extends BaseQuickAdapter<GoodsItem, BaseDataBindingHolder<ItemAfterSaleGoodsBinding>> {

    public AfterSaleGoodsListAdapter() {
        super(R.layout.item_after_sale_goods);
        // Only tv_apply is registered, so taps elsewhere in the row reach the item-click listener
        // instead.
        addChildClickViewIds(R.id.tv_apply);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAfterSaleGoodsBinding> holder, GoodsItem goodsItem) {
        ItemAfterSaleGoodsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.picProduct,
                    Api.INSTANCE.getPicUrl(goodsItem.getPhotoPath()), R.mipmap.ic_default);
            List<ItemSpecBean> norms = goodsItem.getNorms();
            // tvSpecs is cleared when norms is null, so a reused row shows no earlier specs.
            if (norms != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (ItemSpecBean spec : norms) {
                    // The builder's contents decide between the prefix and the separator: norms
                    // (颜色, 红), (尺码, L) give "已选：颜色 红，尺码 L". An empty list gives an empty string.
                    if (TextUtils.isEmpty(stringBuilder.toString())) {
                        stringBuilder.append("已选：");
                    } else {
                        stringBuilder.append("，");
                    }
                    stringBuilder.append(spec.getKey());
                    stringBuilder.append(" ");
                    stringBuilder.append(spec.getValue());
                }
                dataBinding.tvSpecs.setText(stringBuilder.toString());
            } else {
                dataBinding.tvSpecs.setText("");
            }
            // The paid price always carries the 实付： prefix in front of whatever
            // TFUtils.formatPrice returns.
            dataBinding.tvPrice.setText("实付："+TFUtils.formatPrice(goodsItem.getGprice()));
            dataBinding.tvName.setText(goodsItem.getGname());
            dataBinding.tvShopName.setText(goodsItem.getAidname());
            // The binding is flushed at once so that recycled rows update before they are drawn.
            dataBinding.executePendingBindings();
        }
    }
}
