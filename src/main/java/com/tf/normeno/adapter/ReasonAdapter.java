/*
 * Lists after-sale reasons as text rows with a check mark. At most one row is marked: the row
 * whose adapter position equals selectPos. Callers read and set that position through the getter
 * and setter. Setting it only changes the field, so rows show the new mark once they are bound
 * again.
 */
package com.tf.normeno.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemReaseonBinding;
import com.normeno.api.bean.AfterSaleReasonBean;

public class ReasonAdapter extends BaseQuickAdapter<AfterSaleReasonBean, BaseDataBindingHolder<ItemReaseonBinding>> {
    /**
     * NO_POSITION means no reason is selected yet.
     */
    int selectPos=RecyclerView.NO_POSITION;
    public ReasonAdapter() {
        super(R.layout.item_reaseon);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReaseonBinding> helper, AfterSaleReasonBean item) {
        ItemReaseonBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvReason.setText(item.getContent());
            // The mark follows the holder's adapter position, so the selection is tied to row
            // order, not to a reason object.
            int pos=helper.getAdapterPosition();
            dataBinding.ivCheck.setSelected(pos==selectPos);
            dataBinding.executePendingBindings();
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
