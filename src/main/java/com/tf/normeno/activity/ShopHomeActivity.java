/*
 * Shows a shop's home page as one pull-to-refresh list built from a single shop record fetched by
 * the presenter. Component.inject in initData fills shop_id from the launch extras. The requests
 * in initView, the refresh listener, the retry button and the search shortcut all use that
 * shop_id. Each result arrives in getShopInfo, which clears the old banner header and rebuilds the
 * whole list. The banner view is inflated once and reattached only when the shop has index
 * pictures.
 */
package com.tf.normeno.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.adapter.HomeBannerAdapter;
import com.tf.normeno.adapter.NetViewHolder;
import com.tf.normeno.adapter.ProviderShopHomeAdapter;
import com.tf.normeno.databinding.ActivityShopHomeBinding;
import com.tf.normeno.mvp.contract.ShopHomeContract;
import com.tf.normeno.mvp.presenter.ShopHomePresenter;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.api.bean.ShopBlockData;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * @Description: 店铺首页
 */
@RouterAnno(host = "main", path = "shopHome")
public class ShopHomeActivity extends BaseActivity<ShopHomeContract.View, ShopHomeContract.Presenter, ActivityShopHomeBinding> implements ShopHomeContract.View {
    /**
     * One adapter holds mixed row types: the ShopBean itself first, then an optional
     * ShopBlockData, then the individual goods.
     */
    private ProviderShopHomeAdapter adapter = new ProviderShopHomeAdapter();
    private BannerViewPager<BannerBean, NetViewHolder> viewPager;
    /**
     * Inflated once in initView and reused on every load, so the banner keeps its configured pager
     * instead of being rebuilt.
     */
    private View bannerView;

    /**
     * Package-private so ShopHomeActivity_inject can assign it. It stays null unless the INTENT_ID
     * extra was supplied.
     */
    String shop_id;

    @Override
    public void initView() {
        addClick(mBinding.ivBack, v -> finish());
        addClick(mBinding.layoutHomeSearch, v -> RouterUtils.INSTANCE.toSearch(ShopHomeActivity.this, shop_id, false));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(15,0,15,0));
        mBinding.rv.setAdapter(adapter);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A pull re-fetches the same shop. getShopInfo calls finishRefresh, so the header spinner
        // stops only when a result arrives.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getShopInfo(shop_id));
        bannerView = getHeaderBannerView();
        // The load states cover the refresh layout, and the loading view stays until getShopInfo
        // calls showContent.
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getShopInfo(shop_id);
    }

    private View getHeaderBannerView() {
        // The list is passed as parent only so the header gets matching layout params.
        // attachToRoot is false because the adapter attaches it later as a header.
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
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray),
                        ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_extra_large))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setOnPageClickListener(position -> {
                }).create();
    }

    @Override
    public void initData() {
        super.initData();
        // Copies the INTENT_ID extra into shop_id through ShopHomeActivity_inject.
        Component.inject(this);
    }

    @Override
    protected ShopHomeContract.Presenter createPresenter() {
        return new ShopHomePresenter();
    }


    @Override
    public void getShopInfo(ShopBean data) {
        // The refresh is reported as successful before data is checked, so a null result also ends
        // the spinner normally.
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        // Headers are cleared first so that repeated loads do not stack several banner headers.
        adapter.removeAllHeaderView();
        if (data != null) {
            if (data.getShopIndexpic() != null && !data.getShopIndexpic().isEmpty()) {
                // The banner is fed and shown only for a non-empty picture list. A shop without
                // pictures gets no header at all.
                viewPager.create(data.getShopIndexpic());
                adapter.addHeaderView(bannerView);
            }
            // Raw List because the rows mix types. For example, a shop with 2 blocks and 5 goods
            // gives 1 + 1 + 5 = 7 rows, since all blocks are wrapped in a single ShopBlockData
            // row.
            List list = new ArrayList<>();
            list.add(data);
            if (data.getShopBlockList() != null && !data.getShopBlockList().isEmpty()) {
                list.add(new ShopBlockData(data.getShopBlockList()));
            }
            if (data.getGoods_arr() != null && !data.getGoods_arr().isEmpty()) {
                list.addAll(data.getGoods_arr());
            }
            adapter.setList(list);
        } else {
            // A null shop switches to the empty view with no custom message.
            showEmptyView(null);
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry repeats the initial request with the same shop_id.
        mPresenter.getShopInfo(shop_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_home;
    }
}
