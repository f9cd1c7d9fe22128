/*
 * Lists after-sale items in one of two modes, chosen by the "bean" extra. With an order JSON, it
 * hides search and status tabs and shows that order's goods. Each row has an apply button that
 * opens AfterSaleApplyTypeActivity with the same JSON and the row position as "index". Without the
 * extra, it pages through the user's after-sale cases, filtered by a status tab (type) and the
 * search text. Here refresh requests a page, notifyList fills or appends, and load-more advances
 * pageNum; a case's detail button opens AfterSaleDetailActivity.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tf.normeno.R;
import com.tf.normeno.adapter.AfterSaleGoodsListAdapter;
import com.tf.normeno.adapter.AfterSaleListAdapter;
import com.tf.normeno.databinding.ActivityAfterSaleListBinding;
import com.tf.normeno.mvp.contract.AfterSaleListContract;
import com.tf.normeno.mvp.presenter.AfterSaleListPresenter;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.OrderBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

import java.util.List;

public class AfterSaleListActivity extends BaseActivity<AfterSaleListContract.View, AfterSaleListContract.Presenter, ActivityAfterSaleListBinding> implements AfterSaleListContract.View {
    private AfterSaleListAdapter processingAdapter = new AfterSaleListAdapter();
    private AfterSaleGoodsListAdapter applyAdapter = new AfterSaleGoodsListAdapter();
    /**
     * Page last requested; reset to 1 for a fresh list and increased only by load-more.
     */
    private int pageNum = 1;
    /**
     * Status filter sent with each request: 2 for the handling tab (the default), 1 for finish, 0
     * for record.
     */
    private int type = 2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AfterSaleListActivity.class));
    }

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());

        //处理刷新加载
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(true));

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));

        String bean = getIntent().getStringExtra("bean");
        if (!TextUtils.isEmpty(bean)) {
            OrderBean orderBean = GsonUtils.INSTANCE.fromJson(bean, OrderBean.class);
            if (orderBean != null) {
                mBinding.rlSearch.setVisibility(View.GONE);
                mBinding.rdHandling.setVisibility(View.GONE);
                mBinding.rdFinish.setVisibility(View.GONE);
                mBinding.rdRecord.setVisibility(View.GONE);
                mBinding.rdApply.setVisibility(View.VISIBLE);
                mBinding.rdApply.setChecked(true);
                List<GoodsItem> goodlist = orderBean.getGoodlist();
                applyAdapter.setList(goodlist);
                mBinding.rv.setAdapter(applyAdapter);
                mBinding.navigationBar.getCenterTextView().setText("售后申请");
                applyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Only the tv_apply child reacts; position indexes the order's goodlist,
                    // matching the index the type screen looks up.
                    if (view.getId() == R.id.tv_apply) {
                        Intent intent = new Intent(AfterSaleListActivity.this, AfterSaleApplyTypeActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                });
            }
        } else {
            //处理售后中 售后完成  售后记录
            addClick(mBinding.rdHandling, unit -> {
                // Tapping the already active tab does nothing; switching tabs reloads from page 1.
                if (type != 2) {
                    type = 2;
                    refresh(false);
                }
            });

            addClick(mBinding.rdFinish, unit -> {
                if (type != 1) {
                    type = 1;
                    refresh(false);
                }
            });

            addClick(mBinding.rdRecord, unit -> {
                if (type != 0) {
                    type = 0;
                    refresh(false);
                }
            });

            // Enter in the search box and the search button run the same first-page reload with
            // the current tab and keyword, then close the keyboard.
            addEditorEnterClick(mBinding.editSearch, unit -> {
                refresh(false);
                UiViewUtils.INSTANCE.hideSoftKeyboard(mBinding.editSearch);
            });

            addClick(mBinding.tvSearch, unit -> {
                refresh(false);
                UiViewUtils.INSTANCE.hideSoftKeyboard(mBinding.editSearch);
            });

            //处理界面状态
            setLoadSir(mBinding.refreshLayout);
            // This is queued before refresh(false) below but runs 100 ms later: records already
            // shown by then stay on screen.
            mBinding.navigationBar.postDelayed(() -> {
                if (!processingAdapter.getData().isEmpty()) return;
                showContent();
                showEmptyView(null);
            }, 100);

            processingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_detail) {
                    AfterSaleDetailActivity.toAfterSaleDetail(AfterSaleListActivity.this, processingAdapter.getItem(position));
                }
            });
            mBinding.rv.setAdapter(processingAdapter);
            refresh(false);
        }
    }

    /**
     * Reads the keyword at call time, so a load-more uses whatever text is in the box now. The
     * loading view is shown before the login check; with no logged-in or stored user, no request
     * goes out and notifyList is not called. Example: type 1 on page 3 sends "1" and page 3.
     */
    private void refresh(boolean isloadMore) {
        String key = mBinding.editSearch.getText().toString();
        if (isloadMore) {
            pageNum++;
        } else {
            pageNum = 1;
            mBinding.rv.scrollToPosition(0);
        }
        showLoadingView();
        UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();
        if (MMKVUtils.INSTANCE.isLogin() && userInfoData != null) {
            mPresenter.getAfterSaleList(userInfoData.getId(), type + "", key, pageNum);
        }
    }

    @Override
    protected AfterSaleListContract.Presenter createPresenter() {
        return new AfterSaleListPresenter();
    }

    /**
     * Retries from page 1 with the current tab and keyword.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        refresh(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_list;
    }

    /**
     * pageNum here is the page the reply belongs to: page 1 replaces the adapter data and shows
     * the "暂无数据" empty view when there is nothing, while later pages append only non-empty lists.
     * A pageRows value below 20 marks the end, e.g. a reply of 12 rows stops further load-more.
     */
    @Override
    public void notifyList(List<AfterSaleListBean> list, int pageNum, int pageRows) {
        showContent();
        if (pageNum == 1) {
            processingAdapter.setNewInstance(list);
            if (list == null || list.isEmpty()) {
                showEmptyView("暂无数据");
            }
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            if (list != null && !list.isEmpty()) {
                processingAdapter.addData(list);
            }
            mBinding.refreshLayout.finishLoadMore(true);
        }
        if (pageRows < 20) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }
}
