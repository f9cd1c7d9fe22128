/*
 * Binds product rows into the shared home-product layout: the image through GlideHelper, the name,
 * a price split into a whole-yuan part and a two-digit decimal part, and the market price shown
 * with a center line.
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

public class AfterSaleFinishAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {

    public AfterSaleFinishAdapter() {
        super(R.layout.item_home_product_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeProductNewBinding> holder, ProductBean homeProductBean) {
        ItemHomeProductNewBinding dataBinding = holder.getDataBinding();
        // The binding can be null, and then the row is left exactly as it was.
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.ivProductPic,
                    Api.INSTANCE.getPicUrl(homeProductBean.getImgPath()), R.mipmap.ic_default);
            dataBinding.tvName.setText(homeProductBean.getName());
            double price = homeProductBean.getPrice();
            // split the price into its integer part and two decimal digits
            int cents = (int) Math.round(price * 100);
            // For a non-negative price the cents are split by integer division; 12.3 gives cents
            // 1230, int_price 12 and centPart 30.
            int int_price = cents / 100;
            int centPart = cents - int_price * 100;

            // Each digit is appended on its own, so 5 cents gives ".05" and not ".5".
            String decimal = "."+(centPart/10)+(centPart%10);
            dataBinding.tvPrice.setText(String.format("￥%s", int_price));
            dataBinding.tvDecimal.setText(decimal);
            // The market price goes through %s, so it is shown as its own string form with no
            // rounding to two digits.
            dataBinding.tvOldPrice.setText(String.format("￥%s", homeProductBean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(dataBinding.tvOldPrice);
            // The pending binding is flushed now, so a recycled row does not show the previous
            // item's values for a frame.
            dataBinding.executePendingBindings();
        }
    }

}
