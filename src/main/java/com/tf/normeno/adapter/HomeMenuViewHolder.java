/*
 * Shows one banner page of home menu entries in a four-column grid and sends each tap to a mall
 * screen, a category list or a hybrid page. bindData installs a new HomeMenuAdapter, reorders the
 * page's list in place and then hands it to the adapter. The click listener indexes that same
 * list, so positions follow the sorted order.
 */
package com.tf.normeno.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tofuls.shop.app.R;

import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.MallActivity;
import com.tf.normeno.databinding.ItemTopModuleRvBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.Gmenu;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.impl.Router;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomeMenuViewHolder extends BaseViewHolder<List<Gmenu>> {
    public HomeMenuViewHolder(View itemView) {
        super(itemView);
        // Makes each page fill the banner container.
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
    public void bindData(List<Gmenu> data, int position, int pageSize) {
        RecyclerView mRv = findView(R.id.rv);
        // A fresh adapter on every bind drops the previous page's items and listener.
        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter();
        mRv.setAdapter(homeMenuAdapter);

        //按期望的顺序把数据排好
        TFUtils.sortGmenu(data);
        homeMenuAdapter.setNewInstance(data);
        homeMenuAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // Ignores a click position beyond the list.
            if (data.size() > itemPosition) {
                Gmenu item = data.get(itemPosition);
                if (item != null && item.getType() != null) {
                    System.out.println("bean.getType()==============>" + item.getType());
                    // The modular check comes before any type check, so an eshop entry opens the
                    // mall even when its type is TYPE_MORE. Calling equals on the literal keeps a
                    // null modular from throwing.
                    if ("eshop".equals(item.getModular())) {
                        MallActivity.start(view.getContext(), item.getName(), item.getType());
                    } else {
                        // TYPE_MORE opens the category product list for the entry's wid.
                        if ("TYPE_MORE".equals(item.getType())) {
                            CategoryProductsActivity.start(view.getContext(), item.getName(), item.getWid(), true);
                        } else {
                            // Any other type opens the hybrid route with the fixed page key
                            // categoryhome, passing the type and the name as extras.
                            Router.with(view.getContext()).host("main").path("hybrid")
                                    .putString("INTENT_HYBRID_HTML", "categoryhome")
                                    .putString("INTENT_HYBRID_TYPE", item.getType())
                                    .putString("INTENT_HYBRID_DESC", item.getName())
                                    .forward();
                        }
                    }

                } else if (item != null) {
                    // Entries without a type take the same path as TYPE_MORE.
                    CategoryProductsActivity.start(view.getContext(), item.getName(), item.getWid(), true);
                }
            }
        });
    }
}
