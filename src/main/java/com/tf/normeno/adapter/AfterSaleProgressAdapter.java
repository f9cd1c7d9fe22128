/*
 * Binds after-sale progress logs as a vertical timeline. Each row shows its reformatted log time
 * and its content. The row's adapter position decides whether its dot is selected and whether the
 * connecting lines above and below it are shown.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemExpStatusBinding;
import com.normeno.api.bean.AfterSaleProgressBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AfterSaleProgressAdapter extends BaseQuickAdapter<AfterSaleProgressBean, BaseDataBindingHolder<ItemExpStatusBinding>> {

    /**
     * format drops the seconds and parser expects a literal T between date and time. Both
     * instances are shared by every bind and are used only from convert.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    public AfterSaleProgressAdapter() {
        super(R.layout.item_exp_status);
        // tv_detail taps are passed on as child clicks.
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemExpStatusBinding> holder, AfterSaleProgressBean bean) {
        ItemExpStatusBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // A null or badly shaped logtime is caught and printed, and tvTime then keeps the text
            // it had.
            try {
                dataBinding.tvTime.setText(format.format(this.parser.parse(bean.getLogtime())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Position 0 gets the selected dot and no top line, and the last position gets no
            // bottom line. A single-item list hides both lines.
            int adapterPosition = holder.getAdapterPosition();
            dataBinding.vStatus.setSelected(adapterPosition == 0);
            dataBinding.lineTop.setVisibility(adapterPosition == 0 ? View.INVISIBLE : View.VISIBLE);
            dataBinding.lineBottom.setVisibility(adapterPosition == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            dataBinding.tvStatus.setText(bean.getLogcontent());
            dataBinding.executePendingBindings();
        }
    }
}
