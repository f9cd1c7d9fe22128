/*
 * Lists shopping cards with their name, money amount formatted by TFUtils, use-limit text and a
 * formatted buy time. The get button is registered as a child click view, so its taps go to the
 * screen's item child click listener.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemShoppingCardBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.CardBean;
import com.normeno.base.utils.DateUtils;

public class ShoppingCardAdapter extends BaseQuickAdapter<CardBean, BaseDataBindingHolder<ItemShoppingCardBinding>> {
    public ShoppingCardAdapter() {
        super(R.layout.item_shopping_card);
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemShoppingCardBinding> helper, CardBean item) {
        ItemShoppingCardBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getCardName());
            dataBinding.tvMoney.setText(TFUtils.formatPrice(item.getMoney()));
            dataBinding.tvDes.setText(item.getUseLimit());
            // The buy time is rendered through DateUtils with a full date and seconds-precision
            // time pattern.
            dataBinding.tvDate.setText(DateUtils.INSTANCE
                    .getDateFormat(item.getCouldBuyTime(),"yyyy-MM-dd HH:mm:ss"));
            dataBinding.executePendingBindings();
        }
    }
}
