/*
 * Shows a shop's category blocks as a nested two-column grid inside one page row. The item
 * decoration is added once, when the holder is created. Each bind converts the ShopBlockData
 * blocks into QuickMultipleEntity rows. It then builds a fresh grid manager whose span lookup
 * reads each row's span size, and installs a new MultipleItemQuickAdapter over those rows.
 */
package com.tf.normeno.adapter.provider;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.ShopBlockData;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.tf.normeno.R;
import com.tf.normeno.adapter.MultipleItemQuickAdapter;
import com.tf.normeno.adapter.entity.QuickMultipleEntity;
import com.tf.normeno.databinding.ItemTopModuleRvBinding;
import com.tf.normeno.utils.TFUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Shop category blocks in two columns (an odd first block spans both), registered under
 * SHOP_CATEGORY_VIEW.
 */
public class ShopCategoryProvider extends BaseItemProvider<BaseBean> {

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder holder, int viewType) {
        ItemTopModuleRvBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null) {
            // Added only here, once per holder, because adding it in convert would stack another
            // 10-unit inset on every rebind.
            binding.rv.addItemDecoration(new RecyclerItemDecoration(10, 10, 10, 10));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseBean item) {
        // Reads the binding attached in onViewHolderCreated, and if none is found the row is left
        // as it is.
        ItemTopModuleRvBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (item == null || binding == null) return;
        List<QuickMultipleEntity> list = TFUtils.BlockList2QuickMultipleList(((ShopBlockData) item).getShopBlockList());
        // A new manager and adapter are set on every bind, since the span lookup must match the
        // list just built.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup captures this bind's list, so each span comes from the entity at the
                // same position: with 2 columns, a span of 2 fills a row and 1 takes half.
                return list.get(position).getSpanSize();
            }
        });
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(new MultipleItemQuickAdapter(list));
    }

    @Override
    public int getItemViewType() {
        return IPageItemType.SHOP_CATEGORY_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_module_rv;
    }
}
