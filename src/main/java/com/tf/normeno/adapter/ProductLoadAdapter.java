/*
 * Shows products from one list in pages of 30, in item_home_product_new rows. setPageData puts the
 * first page in view and keeps the full list when there is more than a page. Each loadMore call
 * then appends the next slice until every product is shown. Rows are bound the same way as on the
 * home product list: Picasso picture, name, split price and market price.
 */
package com.tf.normeno.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.squareup.picasso.Picasso;
import com.tf.normeno.R;
import com.tf.normeno.adapter.diff.RecyDiffCallback;
import com.tf.normeno.databinding.ItemHomeProductNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.utils.UiViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductLoadAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>>{

    /**
     * Number of products appended by setPageData and by each loadMore call.
     */
    static final int PageSize = 30;

    /**
     * The full list, kept only when setPageData got more than PageSize products. loadMore reads
     * its remaining slices.
     */
    List<ProductBean> productBeans;

    public ProductLoadAdapter() {
        super(R.layout.item_home_product_new);
    }

    /**
     * Appends to the adapter's current data rather than replacing it. With 75 products, 30 are
     * shown and the list is kept; with 20, all 20 are shown and no list is kept.
     */
    public void setPageData(List<ProductBean> beans){
        if (beans.size() > PageSize){
            productBeans = beans;
            getData().addAll(productBeans.subList(0, PageSize));
        }else {
            getData().addAll(beans);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true when products were appended and false when there is no kept list or all of it
     * is shown. For 75 products, with the item count equal to the products loaded, the steps are:
     * count 30 gives currentPage 1 and nextPageEnd 60, so slice 30 to 60 is added. Count 60 gives
     * nextPageEnd 90, which is not below 75, so slice 60 to 75 is added. Count 75 returns false.
     */
    public boolean loadMore(){
        if (productBeans == null){
            return false;
        }
        if (getItemCount() == productBeans.size()){
            return false;
        }
        List<ProductBean> list = new ArrayList<>();
        int currentPage = getItemCount() / PageSize;
        int nextPageEnd = (currentPage + 1) * PageSize;
        if (nextPageEnd < productBeans.size()){
            list.addAll(productBeans.subList(currentPage*PageSize,nextPageEnd));
        }else {
            list.addAll(productBeans.subList(getItemCount(), productBeans.size()));
        }

        // The diff is worked out between the current data and the new slice before the slice is
        // added. Its updates are dispatched to this adapter after the data has grown.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RecyDiffCallback(getData(), list), true);
        getData().addAll(list);
        result.dispatchUpdatesTo(this);
        return true;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeProductNewBinding> holder, ProductBean bean) {
        ItemHomeProductNewBinding binding = holder.getDataBinding();
        if (binding != null){
            Picasso.with(getContext()).load(Api.INSTANCE.getPicUrl(bean.getImgPath())).placeholder(R.mipmap.ic_default).into(binding.ivProductPic);
            binding.tvName.setText(bean.getName());
            // round to whole cents so values like 19.99 are not truncated to 19.98
            long cents = Math.round(bean.getPrice() * 100);
            int integerPart = (int) (cents / 100);
            int centPart = (int) (cents % 100);
            // Two digits always: centPart 7 gives ".07".
            String decimal = "."+ centPart / 10 + centPart % 10;
            binding.tvPrice.setText(String.format("\uffe5%s", integerPart));
            binding.tvDecimal.setText(decimal);
            binding.tvOldPrice.setText(String.format("\uffe5%s", bean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(binding.tvOldPrice);
            binding.executePendingBindings();
        }

    }
}
