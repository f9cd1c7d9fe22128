/*
 * Binds membership plans into purchase rows. The plan's menuid chooses its icon, and the raw
 * price, name and tip description fill the text fields. Taps on the buy button are passed on as
 * child clicks.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemVipMenuBinding;
import com.normeno.api.bean.VipMenuBean;

public class BuyMemberAdapter extends BaseQuickAdapter<VipMenuBean, BaseDataBindingHolder<ItemVipMenuBinding>> {

    public BuyMemberAdapter() {
        super(R.layout.item_vip_menu);
        // Only tv_buy is registered as a clickable child.
        addChildClickViewIds(R.id.tv_buy);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVipMenuBinding> holder, VipMenuBean data) {
        ItemVipMenuBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // The icon is chosen from menuid by getMemberIcon.
            dataBinding.imgMember.setImageResource(getMemberIcon(data.getMenuid()));
            // The price is joined to "¥" as it is, with no rounding or padding of decimals.
            dataBinding.tvPrice.setText("¥"+data.getPrice());
            dataBinding.tvMember.setText(data.getName());
            dataBinding.tvDesc.setText(data.tipDesc());
        }
    }

    /**
     * A menuid that is not numeric, including null, makes parseInt throw a NumberFormatException.
     * "3" gives ic_member_3, while "1", "7" or any other unmatched number falls back to
     * ic_member_1.
     */
    private Integer getMemberIcon(String menuid) {
        switch (Integer.parseInt(menuid)){
            case 2:
                return R.mipmap.ic_member_2;

            case 3:
                return R.mipmap.ic_member_3;

            case 4:
                return R.mipmap.ic_member_4;

                default:
        }
        return R.mipmap.ic_member_1;
    }

}
