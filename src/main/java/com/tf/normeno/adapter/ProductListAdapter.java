/*
 * Binds ProductBean rows for the item_search_product_list_new layout: picture, name, a price split
 * into units and cents, and the market price. Below these it shows up to three tag lines built
 * from the product's SpecialBean: purchase limits, full-reduction offers and tiered prices. Every
 * tag line is first hidden, and each is shown only when the product's special data asks for it.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemSearchProductListNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.LevelPriceBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ReducePriceBean;
import com.normeno.api.bean.SpecialBean;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemSearchProductListNewBinding>> {

    public ProductListAdapter() {
        super(R.layout.item_search_product_list_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchProductListNewBinding> holder, ProductBean data) {
        ItemSearchProductListNewBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The picture is loaded by GlideHelper from the URL built by Api.getPicUrl, with
            // ic_default as placeholder.
            GlideHelper.INSTANCE.loadImage(binding.imageView, Api.INSTANCE.getPicUrl(data.getImgPath()),R.mipmap.ic_default);
            binding.tvName.setText(data.getName());
            // round to whole cents so values like 19.99 are not truncated to 19.98
            long cents = Math.round(data.getPrice() * 100);
            // Example: price 8.5 becomes 850 cents, so integerPart = 8 and centPart = 50, shown as
            // "8" and ".50".
            int integerPart = (int) (cents / 100);
            int centPart = (int) (cents % 100);
            // Two digits always: centPart 5 gives ".05".
            String decimal = "."+ centPart / 10 + centPart % 10;
            binding.tvPrice.setText( String.format("\uffe5%s", integerPart));
            binding.tvDecimal.setText(decimal);
            // The market price is shown in its default string form behind the currency sign, not
            // split into parts.
            binding.tvOldPrice.setText(String.format("\uffe5%s", data.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(binding.tvOldPrice);

            // A reused row hides the tags of the product it showed before; this product's own
            // tags are shown again below.
            binding.tvTagLimit.setVisibility(View.GONE);
            binding.tvLimit.setVisibility(View.GONE);
            binding.tvTagReduce.setVisibility(View.GONE);
            binding.tvReduce.setVisibility(View.GONE);
            binding.tvTagLadder.setVisibility(View.GONE);
            binding.tvLadder.setVisibility(View.GONE);
            SpecialBean special = data.getSpecial();

            // Without special data all tag lines stay hidden.
            if (special != null) {
                // The limit line shows when either a quota or a minimum purchase is set.
                if (special.getQuota() || special.getMinBuy()) {
                    binding.tvTagLimit.setVisibility(View.VISIBLE);
                    binding.tvLimit.setVisibility(View.VISIBLE);
                    String limit = "";
                    String limit_min_buy = "";
                    if (special.getQuota()) {
                        limit = "限购" + special.getQuotaNum() + "件";
                    }
                    if (special.getMinBuy()) {
                        limit_min_buy = "最小起购" + special.getMinBuyNum() + "件";
                    }
                    // Each part is empty unless its flag is set, so only the non-empty parts are
                    // shown. Quota 5 with minimum 2 gives "限购5件,最小起购2件"; quota alone gives "限购5件".
                    if ("".equals(limit)) {
                        binding.tvLimit.setText(limit_min_buy);
                    } else {
                        if ("".equals(limit_min_buy)) {
                            binding.tvLimit.setText(limit);
                        } else {
                            binding.tvLimit.setText(limit + "," + limit_min_buy);
                        }
                    }
                }

                List<ReducePriceBean> reducePrice = special.getReducePrice();
                // The reduce line needs both the isReduce flag and at least one rule. A flag with
                // an empty or null list leaves the line hidden.
                if (special.isReduce() && reducePrice != null && reducePrice.size() > 0) {
                    String reducePriceStr = "";
                    for (ReducePriceBean reducePriceBean : reducePrice) {
                        // A comma goes before every rule but the first. Rules full 100 reduce 10
                        // and full 200 reduce 30 give "满100减10,满200减30".
                        if (!TextUtils.isEmpty(reducePriceStr)) {
                            reducePriceStr += ",";
                        }
                        reducePriceStr += "满" + reducePriceBean.getFull() + "减" + reducePriceBean.getReduce();
                    }
                    binding.tvTagReduce.setVisibility(View.VISIBLE);
                    binding.tvReduce.setVisibility(View.VISIBLE);
                    binding.tvReduce.setText(reducePriceStr);
                }
                List<LevelPriceBean> levelPrice = special.getLevelPrice();
                String levelPriceStr = "";
                // Tiered prices need isLevel and a non-empty list; otherwise the ladder line stays
                // hidden.
                if (special.isLevel()) {
                    if (levelPrice != null && levelPrice.size() > 0) {
                        for (LevelPriceBean priceBean : levelPrice) {
                            if (!TextUtils.isEmpty(levelPriceStr)) {
                                levelPriceStr += ",";
                            }
                            // A tier with num 10 and price 8.5 adds "10件起每件8.5元", and tiers are
                            // joined by commas in list order.
                            levelPriceStr += priceBean.getNum() + "件起每件" + priceBean.getPrice() + "元";
                        }
                        binding.tvTagLadder.setVisibility(View.VISIBLE);
                        binding.tvLadder.setVisibility(View.VISIBLE);
                        binding.tvLadder.setText(levelPriceStr);
                    }
                }

            }

            binding.executePendingBindings();

        }
    }
}
