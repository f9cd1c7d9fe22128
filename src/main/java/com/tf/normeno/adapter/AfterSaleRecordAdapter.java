/*
 * Binds product rows into the shared home-product layout: the image, the name, a price split into
 * a whole-yuan part and two decimal digits, and a market price shown with a center line.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemHomeProductNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;

public class AfterSaleRecordAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {

    public AfterSaleRecordAdapter() {
        super(R.layout.item_home_product_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeProductNewBinding> holder, ProductBean homeProductBean) {
        ItemHomeProductNewBinding dataBinding = holder.getDataBinding();
        // A null binding leaves the row as it was.
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.ivProductPic,
                    Api.INSTANCE.getPicUrl(homeProductBean.getImgPath()), R.mipmap.ic_default);
            dataBinding.tvName.setText(homeProductBean.getName());
            double price = homeProductBean.getPrice();
            // split the price into its integer part and two decimal digits
            int cents = (int) Math.round(price * 100);
            // For a non-negative price, 8.05 gives cents 805, int_price 8 and centPart 5.
            int int_price = cents / 100;
            int centPart = cents - int_price * 100;

            // The digits are appended one at a time, so centPart 5 shows as ".05".
            String decimal = "."+(centPart/10)+(centPart%10);
            dataBinding.tvPrice.setText(String.format("￥%s", int_price));
            dataBinding.tvDecimal.setText(decimal);
            // The market price is printed in its raw string form through %s, with no rounding to
            // two places.
            dataBinding.tvOldPrice.setText(String.format("￥%s", homeProductBean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(dataBinding.tvOldPrice);
            // The binding is flushed at once so recycled rows show the new values before they are
            // drawn.
            dataBinding.executePendingBindings();
        }
    }
}
