/*
 * Binds GoodsList goods: image, name and a split price. The protected constructor lets
 * TfTagGirdAdapter reuse convert with its own layout, and the static setPrice also serves
 * TfShopAdapter.
 */
package com.tf.normeno.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normeno.api.Api;
import com.normeno.api.bean.GoodsList;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.tf.normeno.R;

/**
 * Goods of a home footer tag, one per row.
 */
public class TfTagListAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {

    public TfTagListAdapter() {
        this(R.layout.item_tab_list);
    }

    protected TfTagListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList item) {
        GlideHelper.INSTANCE.loadImage(helper.getView(R.id.iv_product_pic), Api.INSTANCE.getPicUrl(item.getImagePath()), R.mipmap.ic_default);
        helper.setText(R.id.tv_name, item.getName());
        double price;
        // The price arrives as a string. A null value (NullPointerException) or unparsable text
        // (NumberFormatException) is a RuntimeException, and the row shows 0.00.
        try {
            price = Double.parseDouble(item.getPrice());
        } catch (RuntimeException e) {
            price = 0;
        }
        setPrice(helper, price, item.getMarketPrice());
    }

    /** "￥12" + ".50" from 12.5, and the market price struck through. */
    static void setPrice(BaseViewHolder helper, double price, Object marketPrice) {
        // Rounding to whole cents first removes floating-point error: 19.99 gives 1999, so the
        // price shows "￥19" and ".99" ((99 / 10) = 9, then 1999 % 10 = 9).
        long cents = Math.round(price * 100);
        helper.setText(R.id.tv_price, String.format("\uffe5%s", cents / 100));
        helper.setText(R.id.tv_decimal, "." + (cents % 100) / 10 + (cents % 10));
        TextView old = helper.getView(R.id.tv_old_price);
        // The market price goes in through %s, so its toString is shown as is, with no rounding.
        old.setText(String.format("\uffe5%s", marketPrice));
        UiViewUtils.INSTANCE.setTvCenterLine(old);
    }
}
