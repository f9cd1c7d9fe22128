/*
 * Shows one banner page as a 4-column grid of Gmenu entries and sends each tap to a screen chosen
 * by the entry's name. The constructor sets up the grid once per view. bindData then gives each
 * page a fresh HomeMenuAdapter over the page's list.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tofuls.shop.app.R;

import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.GMenuActivity;
import com.tf.normeno.activity.MallActivity;
import com.tf.normeno.databinding.ItemTopModuleRvBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.Gmenu;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.impl.Router;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class MallMenuViewHolder extends BaseViewHolder<List<Gmenu>> {

    public MallMenuViewHolder(@NonNull View itemView) {
        super(itemView);
        // The page fills its banner slot in both directions.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ItemTopModuleRvBinding topModuleRvBinding = DataBindingUtil.bind(itemView);
        if (topModuleRvBinding != null){
            topModuleRvBinding.rv.setHasFixedSize(true);

            // Four entries per row; a page with 8 entries fills two rows.
            topModuleRvBinding.rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            topModuleRvBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
        }
    }

    @Override
    public void bindData(final List<Gmenu> list, int position, int pageSize) {
        RecyclerView rv = findView(R.id.rv);
        // A new adapter is built on every bind, so the click listener below always closes over the
        // list of the page now shown.
        HomeMenuAdapter adapter = new HomeMenuAdapter();
        rv.setAdapter(adapter);
        // The list is sorted before it reaches the adapter, so click positions index into the same
        // order that is on screen.
        TFUtils.sortGmenu(list);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener((clickedAdapter, view, itemPosition) -> {
            // Positions past the end of the list are ignored.
            if (list.size() > itemPosition) {
                Gmenu bean = list.get(itemPosition);

                if (bean != null && bean.getName() != null) {
                    System.out.println("bean.getType()==============>" + bean.getType());
                    // The name picks the screen. 网上商城 opens MallActivity and 模板 opens
                    // GMenuActivity, each passed name and type. 红包 routes to main/shoppingCard. 秒杀
                    // and 视频列表 do nothing, and any other name opens the product list for the
                    // entry's sortid.
                    switch (bean.getName()) {
                        case "网上商城":
                            //mall
                            MallActivity.start(view.getContext(), bean.getName(), bean.getType());
                            break;
                        case "模板":
                            //模板
                            GMenuActivity.start(view.getContext(), bean.getName(), bean.getType());
                            break;
                        case "红包":
                            // The route is only taken when both wid and name are non-empty, since
                            // they become INTENT_ID and INTENT_TITLE.
                            if (!TextUtils.isEmpty(bean.getWid()) && !TextUtils.isEmpty(bean.getName())) {
                                Router.with(view.getContext())
                                        .host("main")
                                        .path("shoppingCard")
                                        .putString("INTENT_TITLE", bean.getName())
                                        .putString("INTENT_ID", bean.getWid())
                                        .forward();
                            }
                            break;
                        case "秒杀":
                        case "视频列表":
                            break;

                        default:
                            CategoryProductsActivity.startBySortId(view.getContext(), bean.getName(), bean.getSortid());
                            break;
                    }
                }else if (bean != null) {
                    // An entry without a name opens the product list for its sortid, as default does.
                    CategoryProductsActivity.startBySortId(view.getContext(), bean.getName(), bean.getSortid());
                }
            }

        });
    }
}
