/*
 * Binds each ProductBean in a list to one item_home_product_new row, loading its picture with
 * Picasso and showing name, price and market price. The price is split into a whole-unit text and
 * a two-digit decimal text so the two parts can be styled apart.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.squareup.picasso.Picasso;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemHomeProductNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.utils.UiViewUtils;

public class HomeProductAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {


    public HomeProductAdapter() {
        super(R.layout.item_home_product_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeProductNewBinding> holder, ProductBean bean) {
        ItemHomeProductNewBinding binding = holder.getDataBinding();
        if (binding != null){
            // The image URL comes from Api.getPicUrl applied to the bean's image path, and
            // ic_default shows until the load ends.
            Picasso.with(getContext()).load(Api.INSTANCE.getPicUrl(bean.getImgPath())).placeholder(R.mipmap.ic_default).into(binding.ivProductPic);
            binding.tvName.setText(bean.getName());
            // round to whole cents so values like 19.99 are not truncated to 19.98
            long cents = Math.round(bean.getPrice() * 100);
            // Example: cents 1999 gives integerPart = 19 and centPart = 99.
            int integerPart = (int) (cents / 100);
            int centPart = (int) (cents % 100);
            // Always two digits: centPart = 5 gives ".05", not ".5".
            String decimal = "."+ centPart / 10 + centPart % 10;
            // Only the whole units carry the currency sign. The cents go to tvDecimal on their
            // own.
            binding.tvPrice.setText(String.format("\uffe5%s", integerPart));
            binding.tvDecimal.setText(decimal);
            // The market price is printed in its default string form behind the same sign, not
            // rounded or split like the current price.
            binding.tvOldPrice.setText(String.format("\uffe5%s", bean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(binding.tvOldPrice);
            binding.executePendingBindings();
        }

    }
}
