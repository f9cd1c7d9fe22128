/*
 * Lists the shops for the id wid under a title bar, with an optional banner header,
 * pull-to-refresh and a sort toggle. start puts title and wid into the intent, initData reads them
 * back, and getData asks PagePresenter either for the page info or for the shop list with the
 * device location. getPageInfo rebuilds the headers and stores the rows in mShopList, which the
 * click handlers index by adapter position.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.adapter.HomeBannerAdapter;
import com.tf.normeno.adapter.NetViewHolder;
import com.tf.normeno.adapter.ShopAdapter;
import com.tf.normeno.app.App;
import com.tf.normeno.bean.SelectBean;
import com.tf.normeno.databinding.ActivityHomePageBinding;
import com.tf.normeno.mvp.contract.PageContract;
import com.tf.normeno.mvp.presenter.PagePresenter;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class GMenuActivity extends BaseActivity<PageContract.View, PageContract.Presenter, ActivityHomePageBinding> implements PageContract.View {

    private static final String KEY_TITLE = "key_title";
    /**
     * Holds the same string as KEY_WID, so initData, which reads by KEY_TYPE, finds the extra that
     * start stores under KEY_WID.
     */
    private static final String KEY_TYPE = "key_wid";
    private static final String KEY_WID = "key_wid";

    private BannerViewPager<BannerBean, NetViewHolder> viewPager;
    private ShopAdapter adapter;
    private View bannerView;

    private String title = "";
    private String wid = "";

    /**
     * Rows last handed to the adapter: index 0 is the sort header and each later index is one
     * ShopBean; null until the first response that has shops.
     */
    private List<SelectBean> mShopList;

    /**
     * True asks for page info by wid, false asks for the shop list with the location; it also
     * picks the sort header's label.
     */
    private boolean isDefaultSort = true;

    @Override
    public void initView() {
        adapter = new ShopAdapter(R.layout.item_gmenu_img_text, R.layout.item_normal_section_head);
        mBinding.navigationBar.getCenterTextView().setText(title);
        addClick(mBinding.layoutHomeSearch, unit -> RouterUtils.INSTANCE.toSearch(GMenuActivity.this, null, true));

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(15, 5, 15, 5));
        mBinding.rv.setAdapter(adapter);
        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());
        // Only rows whose object is a ShopBean open a shop; the header row is built from the sort
        // label instead.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SelectBean selectBean = mShopList.get(position);
            if (selectBean.getObject() instanceof ShopBean) {
                ShopBean shopBean = (ShopBean) selectBean.getObject();
                RouterUtils.INSTANCE.toShopHome(GMenuActivity.this, shopBean.getId());
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_get) {
                // Casts without checking, so this relies on tv_get appearing only in shop rows.
                ShopBean shopBean = (ShopBean) mShopList.get(position).getObject();
                RouterUtils.INSTANCE.toShopHome(GMenuActivity.this, shopBean.getId());
            } else if (view.getId() == R.id.sort) {
                // Flips the mode, shows the new label on the tapped view at once, then refetches;
                // getSectionData later rebuilds the header label from the same flag, so the two
                // agree.
                isDefaultSort = !isDefaultSort;
                ((TextView) view).setText(isDefaultSort ? "默认排序" : "按距离排序");
                getData();
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getData());
        // Built once here so getPageInfo can reattach the same banner view on every refresh
        // instead of inflating a new one.
        bannerView = getHeaderBannerView();
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        getData();
    }

    /**
     * Shared by the first load, pull-to-refresh, the sort toggle and retry, so each of them
     * follows the current sort mode.
     */
    private void getData() {
        if (isDefaultSort) {
            mPresenter.getPageInfo(wid);
        } else {
            double latitude = 0;
            double longitude = 0;
            // With no known location both coordinates stay 0 and the request is still made.
            if (App.context.getLocation() != null) {
                latitude = App.context.getLocation().getLatitude();
                longitude = App.context.getLocation().getLongitude();
            }
            mPresenter.getShopList(wid, longitude, latitude);
        }
    }

    private View getHeaderBannerView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_banner, mBinding.rv, false);
        setupViewPager(headerView);
        return headerView;
    }

    private void setupViewPager(View banner) {
        IndicatorView indicatorView = banner.findViewById(R.id.bv_indicator);
        viewPager = banner.findViewById(R.id.bv_top);
        viewPager
                .setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new HomeBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray),
                        ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_extra_large))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setOnPageClickListener(position -> System.out.println("================>" + position))
                .create();
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra yields null for a missing extra, replacing the empty defaults; start
        // launches only when both values are non-empty.
        title = getIntent().getStringExtra(KEY_TITLE);
        wid = getIntent().getStringExtra(KEY_TYPE);
    }

    @Override
    protected PageContract.Presenter createPresenter() {
        return new PagePresenter();
    }

    public static void start(Context context, String title, String wid) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(wid)) {
            Intent starter = new Intent(context, GMenuActivity.class);
            starter.putExtra(KEY_TITLE, title);
            starter.putExtra(KEY_WID, wid);
            context.startActivity(starter);
        }
    }

    @Override
    public void getPageInfo(HomePageData data) {
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        // Clearing first keeps a refresh from stacking a second banner; the banner is re-added
        // only when this response has banners.
        adapter.removeAllHeaderView();
        // Banners alone do not count as content: with no shops the empty view shows even if
        // banners came back.
        if (data != null && data.getShops() != null && !data.getShops().isEmpty()) {
            if (data.getBanners() != null && !data.getBanners().isEmpty()) {
                viewPager.create(data.getBanners());
                adapter.addHeaderView(bannerView);
            }
            if (data.getShops() != null && !data.getShops().isEmpty()) {
                // Example: 3 shops give 4 rows, the sort header at index 0 and the shops at
                // indexes 1 to 3.
                mShopList = getSectionData(data.getShops());
                adapter.setList(mShopList);
            }
        } else {
            showEmptyView(null);
        }
    }

    private List<SelectBean> getSectionData(List<ShopBean> data) {
        List<SelectBean> rows = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            rows.add(new SelectBean(true, isDefaultSort ? "默认排序" : "按距离排序"));
            for (ShopBean shopBean : data) {
                rows.add(new SelectBean(false, shopBean));
            }
            return rows;
        }
        return rows;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }
}
