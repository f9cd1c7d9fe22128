/*
 * Draws a rating as a row of stars, one item per star. An item equal to 1 shows a filled star and
 * any other value an empty one, so the list 1,1,1,0,0 reads as three of five.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemStarBinding;

public class StarAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemStarBinding>> {


    public StarAdapter() {
        super(R.layout.item_star);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemStarBinding> helper, Integer item) {

        ItemStarBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            if(item==1){
                dataBinding.imgStar.setImageResource(R.mipmap.ic_star);
            }else{
                dataBinding.imgStar.setImageResource(R.mipmap.ic_star_empty);
            }
            dataBinding.executePendingBindings();

        }
    }
}
