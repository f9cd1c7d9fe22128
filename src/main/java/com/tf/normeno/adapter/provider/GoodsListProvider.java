/*
 * Renders a GoodsListBean as an optional title row above a two-column product grid, and opens
 * product detail on a tap. The constructor registers the action title for child clicks, which are
 * delivered to onChildClick. onViewHolderCreated configures the grid once per holder, and convert
 * binds a new HomeProductAdapter on each call.
 */
package com.tf.normeno.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.normeno.R;
import com.tf.normeno.adapter.HomeProductAdapter;
import com.tf.normeno.databinding.ItemRecycleViewTitleBinding;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GoodsListBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public class GoodsListProvider extends BaseItemProvider<BaseBean> {


    /**
     * Without this registration, taps on tv_action_title would never reach onChildClick.
     */
    public GoodsListProvider(){
        addChildClickViewIds(R.id.tv_action_title);
    }


    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder holder, int viewType) {
        // Setup runs once per holder. Doing it in convert would add a new RecyclerItemDecoration
        // on every bind.
        ItemRecycleViewTitleBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null){
            binding.rv.setHasFixedSize(true);
            binding.rv.setLayoutManager(new GridLayoutManager(getContext(),2));
            binding.rv.addItemDecoration(new RecyclerItemDecoration(15,10,15,10));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseBean item) {
        if (item == null) return;

        ItemRecycleViewTitleBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) return;

        // The cast assumes this provider only receives GoodsListBean items.
        GoodsListBean listBean = (GoodsListBean) item;
        // Returns before the title visibility is set. A recycled holder given an empty goods list
        // keeps its previous title state and adapter.
        if (listBean.getGoods() == null || listBean.getGoods().isEmpty()) return;


        // Title and action title are shown or hidden together, based only on whether listName is
        // empty.
        if (!TextUtils.isEmpty(listBean.getListName())){
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvActionTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(listBean.getListName());
        }else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvActionTitle.setVisibility(View.GONE);
        }

        // A new adapter per bind replaces whatever the recycled holder showed before.
        HomeProductAdapter productAdapter = new HomeProductAdapter();
        binding.rv.setAdapter(productAdapter);

        productAdapter.setNewInstance(listBean.getGoods());
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the product from the inner adapter's own data at the tapped position. A
                // null product or id skips navigation.
                ProductBean productBean = (ProductBean)adapter.getData().get(position);
                if (productBean != null && productBean.getId() != null){
                    RouterUtils.INSTANCE.toProductDetail(context,productBean.getId());
                }
            }
        });
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, @Nullable BaseBean data, int position) {
        super.onChildClick(helper, view, data, position);
        // requireNonNull throws NullPointerException if view is null, before any id is compared.
        switch (Objects.requireNonNull(view).getId()){
            case R.id.tv_action_title:

                break;
        }
    }

    @Override
    public int getItemViewType() {
        // View type 6 ties this provider to GoodsListBean rows in the multi-type adapter.
        return IPageItemType.GOOD_LIST_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycle_view_title;
    }
}
