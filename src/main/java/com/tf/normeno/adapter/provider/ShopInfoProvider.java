/*
 * Fills the shop header row from a ShopBean. It loads the logo through GlideHelper from the
 * picture URL built by Api, passing a default image resource, and sets the name and follower count
 * as text.
 */
package com.tf.normeno.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normeno.api.Api;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.utils.glide.GlideHelper;
import com.tf.normeno.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shop home header row: logo, name and follower count, registered under SHOP_INFO_VIEW.
 */
public class ShopInfoProvider extends BaseItemProvider<BaseBean> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseBean item) {
        if (item == null) return;
        // The cast assumes only ShopBean rows reach this provider.
        ShopBean shop = (ShopBean) item;
        GlideHelper.INSTANCE.loadImage(helper.getView(R.id.iv_shop), Api.INSTANCE.getPicUrl(shop.getImg()), R.mipmap.ic_default);
        helper.setText(R.id.tv_shop_name, shop.getShopname());
        // The count is appended after the label, so a count of 12 shows as "关注 12".
        helper.setText(R.id.tv_attention, "关注 " + shop.getAttentionnum());
    }

    @Override
    public int getItemViewType() {
        return IPageItemType.SHOP_INFO_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_info;
    }
}
