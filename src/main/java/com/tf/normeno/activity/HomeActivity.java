/*
 * Shows a page for the id wid with a title bar, a search entry, pull-to-refresh and a list driven
 * by ProviderHomeAdapter. start passes title and wid through the intent, initData reads them back,
 * and every load, refresh and retry calls PagePresenter.getPageInfo(wid). getPageInfo answers by
 * rebuilding up to two header views, the banner and one built by TFUtils.getGMenuBannerView, and
 * setting a list that holds at most the single recommend item.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.adapter.HomeBannerAdapter;
import com.tf.normeno.adapter.NetViewHolder;
import com.tf.normeno.adapter.ProviderHomeAdapter;
import com.tf.normeno.databinding.ActivityHomePageBinding;
import com.tf.normeno.mvp.contract.PageContract;
import com.tf.normeno.mvp.presenter.PagePresenter;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.base.base.BaseActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<PageContract.View, PageContract.Presenter, ActivityHomePageBinding> implements PageContract.View {

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_WID = "key_wid";

    private BannerViewPager<BannerBean, NetViewHolder> viewPager;
    /**
     * Created with the activity, so it already exists when initView attaches it to rv.
     */
    private ProviderHomeAdapter adapter = new ProviderHomeAdapter();
    /**
     * Inflated once and re-added as a header on each response that carries banners.
     */
    private View bannerView;

    private String title = "";
    private String wid = "";

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText(title);
        addClick(mBinding.layoutHomeSearch, unit -> SearchActivity.start(HomeActivity.this));

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refresh and retry repeat the same getPageInfo(wid) call as the first load.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getPageInfo(wid));
        bannerView = getHeaderBannerView();
        setLoadSir(mBinding.refreshLayout);
        // Stays until getPageInfo calls showContent or showEmptyView.
        showLoadingView();
        mPresenter.getPageInfo(wid);
    }

    private View getHeaderBannerView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_banner, mBinding.rv, false);
        setupViewPager(headerView);
        return headerView;
    }

    private void setupViewPager(View banner) {
        IndicatorView indicatorView = banner.findViewById(R.id.bv_indicator);
        viewPager = banner.findViewById(R.id.bv_top);
        // Unlike GMenuActivity's banner, this one sets a reveal width and a different page style
        // and margin; its items arrive later through viewPager.create(list).
        viewPager
                .setAutoPlay(true)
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
                .setOnPageClickListener(position -> {
                })
                .create();
    }

    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra(KEY_TITLE);
        // getStringExtra yields null for a missing extra; start launches only when both title and
        // wid are non-empty.
        wid = getIntent().getStringExtra(KEY_WID);
    }

    @Override
    protected PageContract.Presenter createPresenter() {
        return new PagePresenter();
    }

    public static void start(Context context, String title, String wid) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(wid)) {
            Intent starter = new Intent(context, HomeActivity.class);
            starter.putExtra(KEY_TITLE, title);
            starter.putExtra(KEY_WID, wid);
            context.startActivity(starter);
        }
    }

    @Override
    public void getPageInfo(HomePageData data) {
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        // Clearing first keeps refreshes from stacking duplicate headers; the banner, when
        // present, is added before the gmenus header.
        adapter.removeAllHeaderView();
        // Any one of recommend, a non-empty banner list or a non-empty gmenus list is enough to
        // show content; with none of them, the empty view shows.
        if (data != null && (data.getRecommend() != null || (data.getBanners() != null && !data.getBanners().isEmpty()) || (data.getGmenus() != null && !data.getGmenus().isEmpty()))) {
            if (data.getBanners() != null && !data.getBanners().isEmpty()) {
                viewPager.create(data.getBanners());
                adapter.addHeaderView(bannerView);
            }
            if (data.getGmenus() != null && !data.getGmenus().isEmpty()) {
                // Inflated fresh on each response, unlike the banner header, which is reused.
                View headerView = getLayoutInflater().inflate(R.layout.layout_gmenu_banner, mBinding.rv, false);
                adapter.addHeaderView(TFUtils.getGMenuBannerView(headerView, data.getGmenus(), getLifecycle()));
            }
            // Raw list because it holds the recommend object as the adapter's only data item; with
            // no recommend it stays empty and only the headers show.
            List list = new ArrayList<>();
            if (data.getRecommend() != null) {
                list.add(data.getRecommend());
            }
            adapter.setList(list);
        } else {
            showEmptyView(null);
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        mPresenter.getPageInfo(wid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }
}
