/*
 * Searches for products or for shops; the mode is fixed once in initData from the extras.
 * INTENT_BOOL selects shops; otherwise products are searched, limited to one shop when INTENT_ID
 * is present. search() stores the trimmed keyword, hides the keyboard and loads page 1. Refresh
 * and load-more reuse the stored keyword, so text edited but not submitted does not affect later
 * pages. The two success callbacks record the page number and pass the rows to
 * CategoryProductsActivity.showPage. Only the adapter for the current mode is attached to the
 * list.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.Constant;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.UiViewUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.adapter.ProductListAdapter;
import com.tf.normeno.adapter.SearchShopAdapter;
import com.tf.normeno.databinding.ActivitySearchBinding;
import com.tf.normeno.mvp.contract.SearchContract;
import com.tf.normeno.mvp.presenter.SearchPresenter;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.List;

/**
 * Search by name: goods everywhere, goods of one shop (INTENT_ID), or shops (INTENT_BOOL). Results
 * come 20 a page; a tap opens the product or the shop.
 */
@RouterAnno(host = "main", path = "search")
public class SearchActivity extends BaseActivity<SearchContract.View, SearchContract.Presenter, ActivitySearchBinding> implements SearchContract.View {
    private final ProductListAdapter productAdapter = new ProductListAdapter();
    private final SearchShopAdapter shopAdapter = new SearchShopAdapter();
    /**
     * Null means products from all shops; it is passed to searchProduct unchanged. In shop mode it
     * is ignored.
     */
    private String shopId;
    private boolean searchShop;
    /**
     * Empty until the first search. Nothing loads on open, so the list stays empty until the user
     * searches or pulls.
     */
    private String keyword = "";
    /**
     * Set from each result, so load-more asks for the page after the last one shown.
     */
    private int pageNum = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        shopId = getIntent().getStringExtra(Constant.INTENT_ID);
        searchShop = getIntent().getBooleanExtra(Constant.INTENT_BOOL, false);
    }

    @Override
    public void initView() {
        addClick(mBinding.ivBack, v -> finish());
        // Shop mode takes precedence: with both extras present, the hint and the search are for
        // shops.
        mBinding.etSearch.setHint(searchShop ? "搜索店铺" : shopId != null ? "搜索本店商品" : "搜索商品");
        addEditorEnterClick(mBinding.etSearch, v -> search());
        addClick(mBinding.tvSearch, v -> search());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters get listeners below, but only the attached one ever has rows or receives
        // taps.
        mBinding.rv.setAdapter(searchShop ? shopAdapter : productAdapter);
        productAdapter.setOnItemClickListener((a, v, position) -> RouterUtils.INSTANCE.toProductDetail(this, productAdapter.getData().get(position).getId()));
        shopAdapter.setOnItemClickListener((a, v, position) -> RouterUtils.INSTANCE.toShopHome(this, shopAdapter.getData().get(position).getId()));
        // A tap on a child view of a shop row also opens that shop, the same as a tap on the row
        // itself.
        shopAdapter.setOnItemChildClickListener((a, v, position) -> RouterUtils.INSTANCE.toShopHome(this, shopAdapter.getData().get(position).getId()));
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnRefreshListener(layout -> load(1));
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
    }

    private void search() {
        keyword = mBinding.etSearch.getText().toString().trim();
        UiViewUtils.INSTANCE.hideSoftKeyboard(mBinding.etSearch);
        load(1);
    }

    private void load(int page) {
        // The mode is fixed, so every page of one search comes from the same presenter call.
        if (searchShop) {
            mPresenter.searchShop(keyword, page);
        } else {
            mPresenter.searchProduct(shopId, keyword, page);
        }
    }

    @Override
    public void searchProductSuccess(List<ProductBean> data, int pageNum, int totalRows) {
        // Both callbacks write the same field; only one mode runs per screen, so they do not mix.
        this.pageNum = pageNum;
        CategoryProductsActivity.showPage(productAdapter, mBinding.refreshLayout, data, pageNum, totalRows);
    }

    @Override
    public void searchShopSuccess(List<ShopBean> data, int pageNum, int totalRows) {
        this.pageNum = pageNum;
        CategoryProductsActivity.showPage(shopAdapter, mBinding.refreshLayout, data, pageNum, totalRows);
    }

    @Override
    protected SearchContract.Presenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
