/*
 * Lays out one banner page as a four-column grid of menu entries and routes taps to a screen
 * chosen by each entry's type. The constructor sizes the page and sets up the grid once. bindData
 * then attaches a fresh MenuAdapter, reorders the page's list and installs a click listener that
 * reads the same list, so a tapped position matches the displayed order.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tofuls.shop.app.R;

import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.GMenuActivity;
import com.tf.normeno.activity.HomeActivity;
import com.tf.normeno.databinding.ItemTopModuleRvBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.GMenuBean;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.impl.Router;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class GMenuViewHolder extends BaseViewHolder<List<GMenuBean>> {
    public GMenuViewHolder(View itemView) {
        super(itemView);
        // Makes each page fill the banner's full width and height.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        ItemTopModuleRvBinding binding = DataBindingUtil.bind(itemView);
        if (binding != null) {
            binding.rv.setHasFixedSize(true);
            binding.rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            binding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
        }
    }

    @Override
    public void bindData(List<GMenuBean> data, int position, int pageSize) {
        RecyclerView mRv = findView(R.id.rv);
        // A new adapter is created on every bind, so the previous items and click listener go away
        // with the old adapter.
        MenuAdapter menuAdapter = new MenuAdapter();
        mRv.setAdapter(menuAdapter);

        // 根据预期顺序重新排序数据
        TFUtils.sort(data);
        // Sorting happens before the list is handed over, so the indices the click listener
        // receives follow the sorted order.
        menuAdapter.setNewInstance(data);
        menuAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // Ignores a click position past the end of the list.
            if (data.size() > itemPosition) {
                GMenuBean item = data.get(itemPosition);
                // The type must be non-null because a switch on a null String throws; entries
                // without a type take the category-products branch below.
                if (item != null && item.getType() != null) {
                    System.out.println("bean.getType()==============>" + item.getType());
                    // A type not listed here, like 视频列表 and 秒杀, does nothing on tap.
                    switch (item.getType()) {
                        // 商品列表
                        case "网上商城": {
                            HomeActivity.start(view.getContext(), item.getName(), item.getWid());
                        }
                        break;
                        // 图文
                        case "模板": {
                            GMenuActivity.start(view.getContext(), item.getName(), item.getWid());
                        }
                        break;
                        case "红包": {
                            // The shopping-card route opens only when both the id and the name are
                            // non-empty; otherwise the tap is ignored.
                            if(!TextUtils.isEmpty(item.getWid()) && !TextUtils.isEmpty(item.getName())){
                                Router.with(view.getContext()).host("main").path("shoppingCard")
                                        .putString("INTENT_TITLE", item.getName())
                                        .putString("INTENT_ID", item.getWid())
                                        .forward();
                            }
                        }
                        break;
                        // 视频列表
                        case "视频列表": {
                        }
                        break;
                        // 秒杀
                        case "秒杀": {
                        }
                        break;
                    }
                } else if (item != null) {
                    // Entries without a type open the category product list keyed by sort id
                    // rather than by wid.
                    CategoryProductsActivity.startBySortId(view.getContext(), item.getName(), item.getSortid());
                }
            }
        });
    }
}
