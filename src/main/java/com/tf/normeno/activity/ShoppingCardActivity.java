/*
 * Lists shopping cards in a pull-to-refresh list titled by a string passed in the launch intent.
 * Component.inject in initData fills title and wid. initView sets the title, wires search, refresh
 * and back, and starts the first presenter request. getCardList receives every result, ends the
 * refresh and either fills the adapter or shows an empty-state message. Retry repeats the same
 * parameterless request.
 */
package com.tf.normeno.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.adapter.HomeBannerAdapter;
import com.tf.normeno.adapter.NetViewHolder;
import com.tf.normeno.adapter.ShoppingCardAdapter;
import com.tf.normeno.databinding.ActivityHomePageBinding;
import com.tf.normeno.mvp.contract.CardListContract;
import com.tf.normeno.mvp.presenter.CardListPresenter;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.CardBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.List;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * @Description: 购物卡列表
 */
@RouterAnno(host = "main", path = "shoppingCard")
public class ShoppingCardActivity extends BaseActivity<CardListContract.View, CardListContract.Presenter, ActivityHomePageBinding> implements CardListContract.View {
    private ShoppingCardAdapter adapter = new ShoppingCardAdapter();
    private BannerViewPager<BannerBean, NetViewHolder> viewPager;
    private View bannerView;

    /**
     * Filled from INTENT_TITLE and shown in the navigation bar's center text in initView.
     */
    String title;
    /**
     * Filled from the INTENT_ID extra.
     */
    String wid;
    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText(title);
        // Search opens SearchActivity with no shop or card id.
        addClick(mBinding.layoutHomeSearch, v -> SearchActivity.start(ShoppingCardActivity.this));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(15,10,15,10));
        mBinding.rv.setAdapter(adapter);
        // Row clicks only print the position to standard output.
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            System.out.println("==============>" + position);
        }));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Pulling reloads the full list. getCardList finishes the refresh.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout ->
                mPresenter.getCardList());
        bannerView = getHeaderBannerView();
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            finish();
        });
        // The loading state covers the refresh layout until getCardList calls showContent.
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getCardList();
    }

    private View getHeaderBannerView() {
        // attachToRoot is false, so the view gets layout params from the list without being added
        // to it.
        View headView = getLayoutInflater().inflate(R.layout.layout_banner, mBinding.rv, false);
        setupViewPager(headView);
        return headView;
    }
    private void setupViewPager(View headView) {
        IndicatorView indicatorView = headView.findViewById(R.id.bv_indicator);
        viewPager = headView.findViewById(R.id.bv_top);
        viewPager.setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new HomeBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray),
                        ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_large))
                .setOnPageClickListener(position ->
                        System.out.println("================>" + position)
                ).create();
    }

    @Override
    public void initData() {
        super.initData();
        // Fills title and wid from the intent extras through ShoppingCardActivity_inject.
        Component.inject(this);
    }

    @Override
    protected CardListContract.Presenter createPresenter() {
        return new CardListPresenter();
    }

    @Override
    public void getCardList(List<CardBean> data) {
        // Marked successful before the data is inspected, so an empty result still ends the
        // refresh normally.
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        // Clears any header on every load, so the list shows only card rows.
        adapter.removeAllHeaderView();
        // Both null and an empty list (0 cards) lead to the "暂无数据" empty view. Otherwise the
        // adapter list is replaced as a whole.
        if (data != null && !data.isEmpty()) {
            adapter.setList(data);
        } else {
            showEmptyView("暂无数据");
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry re-requests the whole card list.
        mPresenter.getCardList();
    }

    @Override
    public int getLayoutId() {
        // This layout must match the ActivityHomePageBinding type declared for the class, since
        // mBinding is typed by it.
        return R.layout.activity_home_page;
    }
}
