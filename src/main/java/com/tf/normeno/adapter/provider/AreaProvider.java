/*
 * Renders a HomePageData item as a four-column grid of menu entries and routes clicks by each
 * entry's type. onViewHolderCreated sets up the inner RecyclerView once per holder. convert then
 * attaches a fresh MenuAdapter over the entry list on every bind. It shares its layout with
 * ModuleProvider but reports view type HOME_AREA_VIEW.
 */
package com.tf.normeno.adapter.provider;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.normeno.R;
import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.GMenuActivity;
import com.tf.normeno.activity.HomeActivity;
import com.tf.normeno.adapter.MenuAdapter;
import com.tf.normeno.databinding.ItemTopModuleRvBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GMenuBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.impl.Router;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AreaProvider extends BaseItemProvider<BaseBean> {

    /**
     * Layout manager and decoration are added once per holder here. Adding them in convert would
     * stack another decoration on every rebind.
     */
    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder holder, int viewType) {
        ItemTopModuleRvBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null){
            binding.rv.setHasFixedSize(true);
            binding.rv.setLayoutManager(new GridLayoutManager(getContext(),4));
            binding.rv.addItemDecoration(new RecyclerItemDecoration(20,10,20,10));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseBean item) {
        // A null binding means the item view was not inflated from a data-binding layout, and the
        // row is left as it is.
        if (item == null) return;

        ItemTopModuleRvBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) return;

        // The cast assumes only HomePageData reaches this provider. Any other BaseBean subtype
        // throws ClassCastException.
        HomePageData bean = (HomePageData) item;
        if (bean.getGmenus() == null || bean.getGmenus().isEmpty()) return;

        MenuAdapter menuAdapter = new MenuAdapter();
        binding.rv.setAdapter(menuAdapter);
        // The same list object is sorted and then handed to the adapter, and the click handler
        // indexes it too, so all three see one order.
        TFUtils.sort(bean.getGmenus());

        menuAdapter.setNewInstance(bean.getGmenus());
        menuAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Guards against a position past the end of the list.
            if (bean.getGmenus().size() > position){
                GMenuBean gMenuBean = bean.getGmenus().get(position);
                if (gMenuBean != null && gMenuBean.getType() != null){

                    System.out.println("bean.getType()==============>"+gMenuBean.getType());


                    // Types not listed, and the two cases with empty bodies, do nothing on click.
                    switch (gMenuBean.getType()){
                        case "网上商城":
                            HomeActivity.start(getContext(),gMenuBean.getName(),gMenuBean.getWid());
                            break;
                        case "模板":
                            GMenuActivity.start(getContext(),gMenuBean.getName(),gMenuBean.getWid());
                            break;
                        case "红包":
                            // Forwards to main/shoppingCard only when both wid and name are
                            // non-empty, passing them as INTENT_ID and INTENT_TITLE.
                            if (!TextUtils.isEmpty(gMenuBean.getWid()) && !TextUtils.isEmpty(gMenuBean.getName())){
                                Router.with(getContext()).host("main")
                                        .path("shoppingCard").putString("INTENT_TITLE",gMenuBean.getName())
                                        .putString("INTENT_ID",gMenuBean.getWid()).forward();
                            }
                            break;
                        case "秒杀":

                            break;
                        case "视频列表":

                            break;
                    }
                }else if (gMenuBean != null) {
                    CategoryProductsActivity.start(getContext(),gMenuBean.getName(),gMenuBean.getSortid());
                }
            }
        });

    }

    @Override
    public int getItemViewType() {
        // Must differ from every other provider's type on the same adapter, or the adapter cannot
        // tell the providers apart.
        return IPageItemType.HOME_AREA_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_module_rv;
    }
}
