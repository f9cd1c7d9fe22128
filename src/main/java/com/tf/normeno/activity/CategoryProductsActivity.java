/*
 * Pages through the goods of one id and shows them in a pull-to-refresh list. The three static
 * starters all go through open, which stores the title, the id and two flags as extras. isNew and
 * isSortId hand those flags to the presenter through the contract. Each load asks for PAGE_SIZE
 * rows of one page. The result comes back in getCategoryGoodsListSuccess, which records the
 * returned page number so the next load-more asks for the page after it. showPage is static and
 * package-visible so that SearchActivity shows its pages the same way.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.normeno.R;
import com.tf.normeno.adapter.ProductListAdapter;
import com.tf.normeno.databinding.ActivityGoodsListBinding;
import com.tf.normeno.mvp.contract.CategoryGoodsContract;
import com.tf.normeno.mvp.presenter.CategoryGoodsPresenter;

import java.util.List;

/**
 * Goods of a category, 20 a page: by menu wid (isNew), by sortId, or by the default search; pull
 * to reload, scroll to the end for the next page. A tap opens the product.
 */
public class CategoryProductsActivity extends BaseActivity<CategoryGoodsContract.View, CategoryGoodsContract.Presenter, ActivityGoodsListBinding> implements CategoryGoodsContract.View {
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_ID = "key_id";
    private static final String KEY_NEW = "key_new";
    private static final String KEY_SORT_ID = "key_sort_id";
    /**
     * Rows asked for per page. Paging stops on totalRows or on an empty page, not on a page
     * shorter than this.
     */
    static final int PAGE_SIZE = 20;

    private final ProductListAdapter adapter = new ProductListAdapter();
    private String id;
    /**
     * Last page shown. Only the success callback sets it, so until a page arrives a repeated
     * load-more asks for the same page again.
     */
    private int pageNum = 1;

    public static void start(Context context, String title, String wid, boolean isNew) {
        open(context, title, wid, isNew, false);
    }

    public static void start(Context context, String title, String id) {
        open(context, title, id, false, false);
    }

    /**
     * A sort id travels in the same KEY_ID extra as a category id; only the KEY_SORT_ID flag tells
     * them apart.
     */
    public static void startBySortId(Context context, String title, String sortId) {
        open(context, title, sortId, false, true);
    }

    /**
     * The public starters never set both flags: the wid starter passes isSortId false, and
     * startBySortId passes isNew false.
     */
    private static void open(Context context, String title, String id, boolean isNew, boolean isSortId) {
        context.startActivity(new Intent(context, CategoryProductsActivity.class)
                .putExtra(KEY_TITLE, title).putExtra(KEY_ID, id)
                .putExtra(KEY_NEW, isNew).putExtra(KEY_SORT_ID, isSortId));
    }

    /**
     * Shows one page: page 1 replaces the rows, later pages are appended; loading more stops once
     * totalRows rows are shown or a page comes back empty.
     */
    static <T> void showPage(BaseQuickAdapter<T, ?> adapter, SmartRefreshLayout refreshLayout, List<T> data, int pageNum, int totalRows) {
        if (pageNum == 1) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        // Called for every result, whether it came from a refresh or a load-more, so the refresh
        // header always stops.
        refreshLayout.finishRefresh();
        // Example with totalRows 45: page 1 shows 20 rows (20 < 45, more allowed), page 2 shows
        // 40, and page 3 adds 5 to make 45 >= 45, so the footer switches to no more data.
        if (data.isEmpty() || adapter.getData().size() >= totalRows) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            // Resets the no-more-data state after a refresh, so load-more works again once a new
            // first page is shown.
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra(KEY_ID);
        // An absent extra becomes "", so the presenter never receives a null id.
        if (id == null) id = "";
    }

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText(getIntent().getStringExtra(KEY_TITLE));
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> RouterUtils.INSTANCE.toProductDetail(this, adapter.getData().get(position).getId()));
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after the last one that loaded; pageNum is set from each result.
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
        load(1);
    }

    private void load(int page) {
        mPresenter.getCategoryGoodsList(id, page, PAGE_SIZE);
    }

    @Override
    public boolean isNew() {
        return getIntent().getBooleanExtra(KEY_NEW, false);
    }

    @Override
    public boolean isSortId() {
        return getIntent().getBooleanExtra(KEY_SORT_ID, false);
    }

    @Override
    public void getCategoryGoodsListSuccess(List<ProductBean> data, int pageNum, int totalRows) {
        this.pageNum = pageNum;
        showPage(adapter, mBinding.refreshLayout, data, pageNum, totalRows);
    }

    @Override
    protected CategoryGoodsContract.Presenter createPresenter() {
        return new CategoryGoodsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }
}
