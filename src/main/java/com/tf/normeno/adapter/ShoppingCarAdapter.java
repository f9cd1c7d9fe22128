/*
 * Shows the cart grouped by shop, each shop row holding a nested list of its cart lines driven by
 * a ShoppingCarProductAdapter. Quantity taps change no data here; they post a CartUpdateEvent with
 * the new quantity on EventBus. Check taps flip the line's selected flag, mirror it into the
 * caller-owned selectedIds set and redraw the list. When not in edit mode, a check tap also posts
 * an AccountEvent. Tapping a line opens its product detail.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemShopCarBinding;
import com.tf.normeno.event.AccountEvent;
import com.tf.normeno.event.CartUpdateEvent;
import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.CartBean;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车店铺adapter
 */
public class ShoppingCarAdapter extends BaseQuickAdapter<CartBean, BaseDataBindingHolder<ItemShopCarBinding>> {

    /**
     * While true, check taps update the selection without posting AccountEvent.
     */
    private boolean isEdit;
    //记录购物车中选中商品的id
    private Set<String> selectedIds;

    public ShoppingCarAdapter() {
        super(R.layout.item_shop_car);

    }

    /**
     * The adapter keeps and mutates the caller's set directly, so the caller sees additions and
     * removals. While the set is null, check taps still flip the selected flag but record nothing.
     */
    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemShopCarBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // The nested list is set up once per holder rather than on every bind, so rebinding a row
        // does not stack extra item decorations.
        ItemShopCarBinding bind = DataBindingUtil.bind(holder.itemView);
        if (bind != null) {
            bind.rv.setHasFixedSize(true);
            bind.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            bind.rv.addItemDecoration(new RecyclerItemDecoration(15, 0, 15, 0));
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemShopCarBinding> helper, CartBean item) {
        ItemShopCarBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            // A shop with no cart lines gets no name, nested adapter or listeners on this bind, and
            // a reused row drops those of the shop it showed before.
            if (item.getCarts() == null || item.getCarts().isEmpty()) {
                dataBinding.tvShopName.setVisibility(View.GONE);
                dataBinding.rv.setAdapter(null);
                dataBinding.executePendingBindings();
                return;
            }
            if (!TextUtils.isEmpty(item.getStore())) {
                dataBinding.tvShopName.setVisibility(View.VISIBLE);
                dataBinding.tvShopName.setText(item.getStore());
            } else {
                dataBinding.tvShopName.setVisibility(View.GONE);
            }
            // A fresh nested adapter is created on each bind, and its listeners capture this
            // bind's item, so taps act on the shop the row now shows.
            ShoppingCarProductAdapter shoppingCarProductAdapter = new ShoppingCarProductAdapter();
            dataBinding.rv.setAdapter(shoppingCarProductAdapter);
            shoppingCarProductAdapter.setList(item.getCarts());

            shoppingCarProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The position indexes the nested adapter's list, which was filled from
                // item.getCarts(), so it names the same cart line.
                CarProductBean bean = item.getCarts().get(position);
                Integer num = bean.getQuantity();
                switch (view.getId()) {
                    case R.id.iv_num_reduce:
                        // Decreasing stops at 1: quantity 3 posts a request for 2, while quantity
                        // 1 posts nothing. Increasing has no upper bound here.
                        if (num>1) {
                            EventBus.getDefault().post(new CartUpdateEvent(bean.getId(),num-1));
                        }
                        break;
                    case R.id.iv_num_add:
                        EventBus.getDefault().post(new CartUpdateEvent(bean.getId(),num+1));
                        break;
                    case R.id.iv_check:
                        // The flag is flipped on the bean object itself, so the redraw shows the
                        // new state without refetching.
                        bean.setSelected(!bean.getSelected());
                        if(bean.getSelected()){
                            if(selectedIds!=null){
                                selectedIds.add(bean.getId());
                            }
                        }else if(selectedIds!=null){
                            selectedIds.remove(bean.getId());
                        }
                        // This redraws the outer shop list, rebinding every shop row; each rebind
                        // builds a new nested adapter that reads the updated flags.
                        notifyDataSetChanged();
                        if(!isEdit){
                            EventBus.getDefault().post(new AccountEvent());
                        }
                        break;
                    default:
                        break;
                }
            });

            shoppingCarProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A detail page opens only when the position lies within this shop's cart list
                    // and that line has a non-empty goods id.
                    if (item.getCarts() != null && item.getCarts().size() > position && !TextUtils.isEmpty(
                            item.getCarts().get(position).getGoodsId())) {
                        RouterUtils.INSTANCE.toProductDetail(getContext(), item.getCarts().get(position).getGoodsId());
                    }
                }
            });
            dataBinding.executePendingBindings();
        }

    }

}
