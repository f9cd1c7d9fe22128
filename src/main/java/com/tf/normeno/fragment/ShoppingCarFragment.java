/*
 * State is the adapter's list of shops plus selectedIds, the checked line ids. loadCart either
 * asks CartPresenter for the cart or, when logged out, feeds an empty list through
 * getCartListSuccess; that method re-applies the checks, picks the empty or success page and
 * recomputes the total. Quantity changes and deletions go to the presenter and end in a reload,
 * and EventBus events for quantity, selection, cart changes and login drive the same paths.
 */
package com.tf.normeno.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tf.normeno.R;
import com.tf.normeno.adapter.ShoppingCarAdapter;
import com.tf.normeno.databinding.FragmentShoppingCarBinding;
import com.tf.normeno.event.AccountEvent;
import com.tf.normeno.event.CartChangeEvent;
import com.tf.normeno.event.CartUpdateEvent;
import com.tf.normeno.mvp.contract.CartContract;
import com.tf.normeno.mvp.presenter.CartPresenter;
import com.tf.normeno.shopcar_loadsir.ShopCarEmptyCallback;
import com.tf.normeno.shopcar_loadsir.ShopCarErrorCallback;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.CartBean;
import com.normeno.api.bean.CartTotalInfoBean;
import com.normeno.api.bean.CartUpdateCountBean;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.utils.MMKVUtils;
import com.xiaojinzi.component.impl.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: lines grouped by shop, quantity, selection with totals, edit mode to delete, and
 * checkout to the comfirmOrder page. A tab of MainActivity and MallActivity, or the content of
 * ShoppingCartActivity (isAc, with a back button).
 */
public class ShoppingCarFragment extends BaseFragment<CartContract.View, CartContract.Presenter, FragmentShoppingCarBinding>
        implements CartContract.View {
    /** Shown inside ShoppingCartActivity rather than as a tab. */
    public boolean isAc;
    /**
     * Chooses what the submit button does; setEdit keeps the labels and the total's visibility in
     * step with it.
     */
    private boolean isEdit;
    private final ShoppingCarAdapter adapter = new ShoppingCarAdapter();
    // ids of the checked lines; kept across reloads
    private final Set<String> selectedIds = new HashSet<>();
    /**
     * Created in initView; getCartListSuccess and showErrorView use it, so they depend on initView
     * having run.
     */
    private LoadService<?> loadService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_car;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected CartContract.Presenter createPresenter() {
        return new CartPresenter();
    }

    @Override
    public void initView(View view) {
        // isAc is read only here, so it must be set before the view is built.
        mBinding.navigationBar.getLeftImageButton().setVisibility(isAc ? View.VISIBLE : View.GONE);
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> requireActivity().finish());
        addClick(mBinding.tvEdit, v -> setEdit(!isEdit));
        addClick(mBinding.tvSubmit, v -> submit());
        adapter.setSelectedIds(selectedIds);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(adapter);
        // A reload from the empty or error page calls onRetryBtnClick, which loads the cart again.
        loadService = LoadSir.beginBuilder()
                .addCallback(new ShopCarEmptyCallback())
                .addCallback(new ShopCarErrorCallback())
                .build()
                .register(mBinding.rv, v -> onRetryBtnClick());
        setEdit(false);
        loadCart();
    }

    private void loadCart() {
        // When logged out no request is made, and the empty list still passes through
        // getCartListSuccess so the empty page and a total of 0 appear.
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.getCartList();
        } else {
            getCartListSuccess(new ArrayList<>());
        }
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        mBinding.tvEdit.setText(edit ? "完成" : "编辑");
        // INVISIBLE keeps the total's space, so the bar does not shift in edit mode.
        mBinding.tvTotal.setVisibility(edit ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvSubmit.setText(edit ? "删除" : "结算");
    }

    /**
     * Reads each bean's selected flag, which getCartListSuccess sets from selectedIds; shops
     * without a carts list are skipped.
     */
    private List<CarProductBean> selectedGoods() {
        List<CarProductBean> list = new ArrayList<>();
        for (CartBean shop : adapter.getData()) {
            if (shop.getCarts() == null) continue;
            for (CarProductBean bean : shop.getCarts()) {
                if (bean.getSelected()) list.add(bean);
            }
        }
        return list;
    }

    private void submit() {
        if (selectedIds.isEmpty()) {
            showToastMsg(isEdit ? "请选择要删除的商品" : "请选择要结算的商品");
        } else if (isEdit) {
            // delCarSuccess later removes these ids from selectedIds and reloads.
            mPresenter.delCar(new ArrayList<>(selectedIds));
        } else {
            toConfirmOrder();
        }
    }

    /** Opens comfirmOrder with the checked lines, by shop, in the shape the product page sends. */
    private void toConfirmOrder() {
        List<Map> allGoods = new ArrayList<>();
        for (CartBean shop : adapter.getData()) {
            List<Map> goods = new ArrayList<>();
            if (shop.getCarts() != null) {
                for (CarProductBean bean : shop.getCarts()) {
                    if (!bean.getSelected()) continue;
                    Map line = new HashMap<>();
                    line.put("cid", bean.getId());
                    line.put("goodsId", bean.getGoodsId());
                    line.put("quantity", bean.getQuantity());
                    line.put("price", bean.getPrice());
                    // Freight is sent as an empty string.
                    line.put("freight", "");
                    line.put("goodsName", bean.getGoodsName());
                    line.put("goodsImg", bean.getGoodsImg());
                    line.put("attrId", bean.getAttrId());
                    line.put("goodsAttr", bean.getGoodsAttr());
                    goods.add(line);
                }
            }
            // A shop with no checked lines is left out; with two shops and checks in only one,
            // allGoods holds one entry.
            if (goods.isEmpty()) continue;
            Map shopMap = new HashMap<>();
            shopMap.put("store", shop.getStore());
            shopMap.put("goods", goods);
            allGoods.add(shopMap);
        }
        Map data = new HashMap<>();
        data.put("allGoods", allGoods);
        data.put("addressId", "");
        Map result = new HashMap<>();
        // Gson writes the Integer key as the string "0", giving {"0": {"allGoods": [...],
        // "addressId": ""}}.
        result.put(0, data);
        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", "comfirmOrder")
                .putString("INTENT_HYBRID_DATA", new Gson().toJson(result))
                .forward();
    }

    @Override
    public void getCartListSuccess(List<CartBean> data) {
        // Example: selectedIds {a, b}, and a reload returns lines a and c. Line a is checked and c
        // is not, and retainAll leaves {a}, so a line gone from the cart can't be deleted or
        // ordered.
        Set<String> ids = new HashSet<>();
        for (CartBean shop : data) {
            if (shop.getCarts() == null) continue;
            for (CarProductBean bean : shop.getCarts()) {
                ids.add(bean.getId());
                bean.setSelected(selectedIds.contains(bean.getId()));
            }
        }
        selectedIds.retainAll(ids);
        adapter.setList(data);
        // The choice rests on line ids, so shops that come back with no lines still show the empty
        // page.
        if (ids.isEmpty()) {
            loadService.showCallback(ShopCarEmptyCallback.class);
        } else {
            loadService.showSuccess();
        }
        // Called with null to recompute the total for the checks just restored.
        onAccountEvent(null);
    }

    @Override
    public void updateCartCountSuccess(CartUpdateCountBean data) {
        // The new quantity shows only after this reload, which also recomputes the total.
        mPresenter.getCartList();
    }

    @Override
    public void delCarSuccess(String msg, List<String> ids) {
        showToastMsg(msg);
        // Removed before reloading; the reload's retainAll would drop them as well.
        selectedIds.removeAll(ids);
        mPresenter.getCartList();
    }

    @Override
    public void showTotalInfo(CartTotalInfoBean info) {
        setTotal(info.getTotalAmount());
    }

    private void setTotal(double amount) {
        mBinding.tvTotal.setText("合计：" + TFUtils.formatPrice(amount));
    }

    @Override
    public void showErrorView() {
        loadService.showCallback(ShopCarErrorCallback.class);
    }

    @Override
    public void onRetryBtnClick() {
        loadCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartUpdateEvent(CartUpdateEvent event) {
        // Sent to the server at once; updateCartCountSuccess then reloads the list.
        mPresenter.updateCartCount(event.getCartId(), event.getQuantity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountEvent event) {
        List<CarProductBean> goods = selectedGoods();
        // With nothing checked the total is set to 0 without a request.
        if (goods.isEmpty()) {
            setTotal(0);
        } else {
            mPresenter.getCartTotalInfo(goods);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChangeEvent(CartChangeEvent event) {
        loadCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // After login the server cart replaces the logged-out empty list.
        loadCart();
    }
}
