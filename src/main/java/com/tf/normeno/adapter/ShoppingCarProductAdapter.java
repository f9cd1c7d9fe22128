/*
 * Binds one cart line in a shop's nested list: image, name, price, chosen attributes, quantity and
 * check state. It also builds up to three promotion rows from the product's special-offer data.
 * The reduce, add and check views are registered as child click views, and the owning adapter's
 * listener handles those taps. Each promotion row is hidden first, then shown only when its offer
 * flag is set; the reduce and ladder rows also need a non-empty list.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemShoppingCarProductBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.LevelPriceBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ReducePriceBean;
import com.normeno.api.bean.SpecialBean;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class ShoppingCarProductAdapter extends BaseQuickAdapter<CarProductBean, BaseDataBindingHolder<ItemShoppingCarProductBinding>> {

    public ShoppingCarProductAdapter() {
        super(R.layout.item_shopping_car_product);
        addChildClickViewIds(R.id.iv_num_reduce, R.id.iv_num_add, R.id.iv_check);
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemShoppingCarProductBinding> helper, CarProductBean item) {

        ItemShoppingCarProductBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.imageView, Api.INSTANCE
                    .getPicUrl(item.getGoodsImg()), R.mipmap.ic_default);
            dataBinding.tvName.setText(item.getGoodsName());
            // The price is shown as the ￥ sign followed by the value's plain string form.
            dataBinding.tvPrice.setText(String.format("￥%s", item.getPrice()));
            dataBinding.tvSelectDesc.setText(TFUtils.getSelectGoodsAttr(item.getGoodsAttr()));
            dataBinding.tvNum.setText(String.valueOf(item.getQuantity()));
            dataBinding.ivCheck.setSelected(item.getSelected());
            int position = helper.getAdapterPosition();
            // The divider under the last line is hidden. For a list of 3, position 2 gets GONE
            // while positions 0 and 1 stay VISIBLE.
            dataBinding.vLine.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
            // A reused row hides the tags of the product it showed before; this product's own
            // tags are shown again below.
            dataBinding.tvTagLimit.setVisibility(View.GONE);
            dataBinding.tvLimit.setVisibility(View.GONE);
            dataBinding.tvTagReduce.setVisibility(View.GONE);
            dataBinding.tvReduce.setVisibility(View.GONE);
            dataBinding.tvTagLadder.setVisibility(View.GONE);
            dataBinding.tvLadder.setVisibility(View.GONE);
            ProductBean goods = item.getGoods();
            // With no goods or no special data, every promotion row stays hidden from the reset
            // above.
            if(goods!=null&&goods.getSpecial()!=null){
                SpecialBean special =goods.getSpecial();
                String limit="";
                String minBuyNum="";
                // Quota and minimum purchase share one tag and text row, which is shown when
                // either flag is set.
                if(special.getQuota()||special.getMinBuy()){

                    dataBinding.tvTagLimit.setVisibility(View.VISIBLE);
                    dataBinding.tvLimit.setVisibility(View.VISIBLE);
                    if(special.getQuota()){
                        limit="限购"+special.getQuotaNum()+"件";
                    }
                    if(special.getMinBuy()){

                        minBuyNum="最小起购"+special.getMinBuyNum()+"件";
                    }

                    // Only non-empty parts are joined. A quota of 5 alone gives 限购5件, a minimum of
                    // 2 alone gives 最小起购2件, and both together give 限购5件,最小起购2件.
                    if ("".equals(limit)) {
                        dataBinding.tvLimit.setText(minBuyNum);
                    } else if ("".equals(minBuyNum)) {
                        dataBinding.tvLimit.setText(limit);
                    } else {
                        dataBinding.tvLimit.setText(limit+","+minBuyNum);
                    }
                }

                List<ReducePriceBean> reducePrice = special.getReducePrice();
                if(special.isReduce()&&reducePrice!=null&&reducePrice.size()>0){
                    String reducePriceStr = "";
                    // Each entry after the first is preceded by a comma. For example, full 100
                    // reduce 10 followed by full 200 reduce 30 gives 满100减10,满200减30.
                    for (ReducePriceBean reducePriceBean : reducePrice) {

                        if(!TextUtils.isEmpty(reducePriceStr)){
                            reducePriceStr+=",";
                        }
                        reducePriceStr+="满"+reducePriceBean.getFull()+"减"+reducePriceBean.getReduce();
                    }
                    dataBinding.tvTagReduce.setVisibility(View.VISIBLE);
                    dataBinding.tvReduce.setVisibility(View.VISIBLE);
                    dataBinding.tvReduce.setText(reducePriceStr);
                }

                List<LevelPriceBean> levelPrice = special.getLevelPrice();
                if(special.isLevel()&&levelPrice!=null&&levelPrice.size()>0){
                    String levelPriceStr = "";

                    // Tiers are joined the same way. For example, 10 at 8 followed by 50 at 7
                    // gives 10件起每件8元,50件起每件7元.
                    for (LevelPriceBean levelPriceBean : levelPrice) {
                        if(!TextUtils.isEmpty(levelPriceStr)){
                            levelPriceStr+=",";
                        }
                        levelPriceStr+=levelPriceBean.getNum()+"件起每件"+levelPriceBean.getPrice()+"元";
                    }


                    dataBinding.tvTagLadder.setVisibility(View.VISIBLE);
                    dataBinding.tvLadder.setVisibility(View.VISIBLE);
                    dataBinding.tvLadder.setText(levelPriceStr);

                }
            }
            dataBinding.executePendingBindings();
        }

    }
}
