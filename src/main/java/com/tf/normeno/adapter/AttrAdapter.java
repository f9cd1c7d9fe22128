/*
 * Binds goods attribute options as single-choice chips. Each row joins its item strings with "+"
 * and is shown selected when its adapter position equals selectPos. Callers move the selection
 * through setSelectPos and listen for child clicks on tv_attr.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemAttrBinding;
import com.normeno.api.bean.GoodsAttrBean;

import java.util.List;

public class AttrAdapter extends BaseQuickAdapter<GoodsAttrBean, BaseDataBindingHolder<ItemAttrBinding>> {

    public AttrAdapter() {
        super(R.layout.item_attr);
        // Clicks on tv_attr reach the child-click listener, which is where callers can update
        // selectPos.
        addChildClickViewIds(R.id.tv_attr);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAttrBinding> baseDataBindingHolder, GoodsAttrBean goodsAttrBean) {
        ItemAttrBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding!=null){
            List<String> items = goodsAttrBean.getItems();
            // When items is null, neither the text nor the selected state is updated.
            if (items!=null){
                StringBuilder builder=new StringBuilder();
                for (String item : items) {
                    // A "+" goes before every item except the first, so ["红","L"] gives "红+L".
                    if (!TextUtils.isEmpty(builder.toString())){
                        builder.append("+");
                    }
                    builder.append(item);
                }
                dataBinding.tvAttr.setText(builder.toString());
                // The selected state is recomputed on every bind, so a row changes only when it is
                // bound again after selectPos moves.
                dataBinding.tvAttr.setSelected(baseDataBindingHolder.getAdapterPosition()==selectPos);
            }
            dataBinding.executePendingBindings();
        }
    }

    /**
     * NO_POSITION means nothing is selected. Setting it does not redraw rows; they pick up the
     * change on their next bind.
     */
    int selectPos = RecyclerView.NO_POSITION;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * To redraw, callers must notify both the old and the new position after calling this.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
