/*
 * Shows a shopping home page for one category type, which is passed in the launching intent with
 * its title. start() puts both strings in the intent, initData reads them back, and initView
 * builds the empty banners, menu pager and brand list before asking the presenter for the page
 * data. The presenter hands the result back through getHomePageInfo, which fills each section
 * whose list is not empty. The footer tags then rebuild the tab fragments, the tab pager and its
 * title strip. Pull-to-refresh and the retry button both repeat the same request with the stored
 * type.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.adapter.BannerAdapter;
import com.tf.normeno.adapter.MallMenuAdapter;
import com.tf.normeno.adapter.TabAdapter;
import com.tf.normeno.adapter.TfBrandAdapter;
import com.tf.normeno.databinding.ActivityHomeMallBinding;
import com.tf.normeno.fragment.HomeTabFragment;
import com.tf.normeno.mvp.contract.HomeCategoryContract;
import com.tf.normeno.mvp.presenter.HomeCategoryPresenter;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.weight.MyPagerTitleView;
import com.normeno.api.Api;
import com.normeno.api.bean.FooterDataTag;
import com.normeno.api.bean.HomePageRspBean;
import com.normeno.api.bean.ItemList1;
import com.normeno.api.bean.ItemList2;
import com.normeno.api.bean.ItemList3;
import com.normeno.api.bean.ItemList4;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MallHomeActivity extends BaseActivity<HomeCategoryContract.View, HomeCategoryContract.Presenter, ActivityHomeMallBinding> implements HomeCategoryContract.View {

    /**
     * Intent extra key written by start() and read back in initData, so both must use this same
     * constant.
     */
    private static final String KEY_TITLE = "key_title";

    private static final String KEY_TYPE = "key_type";

    /**
     * Category type sent with every getHomePageInfo request, from the first load, each
     * pull-to-refresh and each retry.
     */
    private String type = "";
    private String title = "";

    /**
     * Fragments for the tab pager, rebuilt on each response that carries footer tags; index i
     * matches tabTitle[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Adapter for the horizontal brand row; created once and given a new list on each response
     * that has a shop list.
     */
    private TfBrandAdapter brandAdapter = new TfBrandAdapter();


    /**
     * Launches the page only when both title and type are non-empty; otherwise it returns without
     * starting anything and without any error.
     */
    public static void start(Context context, String title, String type) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(type)) {
            return;
        }
        Intent intent = new Intent(context, MallHomeActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }


    /**
     * Tab labels in the same order as fragmentList; initFragment sets it, and the navigator
     * adapter and TabAdapter read it afterwards.
     */
    private String[] tabTitle;


    @Override
    public void initView() {
        // Uses title, which is filled from the intent in initData, so initData has to run first or
        // the bar shows an empty string.
        mBinding.navigationBar.getCenterTextView().setText(title);

        addClick(mBinding.layoutHomeSearch, view -> SearchActivity.start(MallHomeActivity.this));
        addClick(mBinding.navigationBar.getLeftImageButton(), view -> finish());

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A pull-to-refresh repeats the same request; getHomePageInfo later calls finishRefresh to
        // stop the header.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getHomePageInfo(type));

        setupBannerViewPager();
        // false hides the menu page indicator; the menu neither auto-plays nor loops, and its
        // pages arrive later through create(list).
        setupMenuViewPager(false);
        setupAdBannerViewPager();
        mBinding.rvBrand.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The brand list scrolls sideways, and nested scrolling is turned off so it does not pass
        // scrolls on to the enclosing refresh layout.
        mBinding.rvBrand.setNestedScrollingEnabled(false);
        mBinding.rvBrand.setAdapter(brandAdapter);

        // Places the load-state views over the refresh layout and shows loading until the first
        // response calls showContent or showEmptyView.
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getHomePageInfo(type);
    }


    private void setupMenuViewPager(boolean isShowPage) {
        mBinding.vpMenu.setAutoPlay(false)
                .setCanLoop(false)
                .setAdapter(new MallMenuAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(0)
                .setIndicatorVisibility(isShowPage ? View.VISIBLE : View.GONE)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.gray_e8), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(mBinding.menuIndicator)
                .create();
    }

    /**
     * Builds one HomeTabFragment per footer tag, from its id and type, plus a label taken from its
     * name. Each fragment reports its header and footer heights, and their sum is offered to
     * setPagerHeight. If tabs is empty, tabTitle keeps its earlier value.
     */
    private void initFragment(List<FooterDataTag> tabs) {
        if (fragmentList != null) {
            fragmentList.clear();
        }
        if (tabs.size() > 0) {
            int tabsLength = tabs.size();
            tabTitle = new String[tabsLength];
            for (int i = 0; i < tabsLength; i++) {
                FooterDataTag tabsBean = tabs.get(i);
                tabTitle[i] = tabsBean.getName();
                fragmentList.add(HomeTabFragment.newInstance(tabsBean.getId(), tabsBean.getType(), (headHeight, footHeight) -> setPagerHeight(headHeight + footHeight)));
            }
        }
    }

    /**
     * The pager only ever grows. With a height of 800 px, a report of 300 + 600 = 900 sets 900,
     * and a later report of 700 is ignored. The pager therefore fits the tallest tab seen so far.
     */
    public void setPagerHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.vp.getLayoutParams();
        if (height > layoutParams.height) {
            layoutParams.height = height;
            mBinding.vp.setLayoutParams(layoutParams);
        }
    }

    /**
     * Needs tabTitle to be set by initFragment first; Arrays.asList on a null array would throw. A
     * new adapter replaces the old one on every response that has tags.
     */
    private void initViewPager() {
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabTitle));
        mBinding.vp.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        initMagicIndicator();
    }

    /**
     * The response callback can arrive after the activity has closed, so it stops before touching
     * views or creating the navigator.
     */
    private void initMagicIndicator() {
        if (isFinishing() || isDestroyed()) return;
        mBinding.tagIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.colorF9F9F9));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows tabTitle, which has one entry per fragment, so titles
                // and pages stay one-to-one.
                return tabTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setText(tabTitle[index]);
                titleView.setNormalColor(ContextCompat.getColor(MallHomeActivity.this, R.color.black));
                // Normal and selected colours are the same, so only the underline indicator marks
                // the selected tab.
                titleView.setSelectedColor(ContextCompat.getColor(MallHomeActivity.this, R.color.black));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // index is the pager position for this title, so a tap jumps straight to the
                // matching fragment.
                titleView.setOnClickListener(view -> mBinding.vp.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(MallHomeActivity.this, R.color.colorMain));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        mBinding.tagIndicator.setNavigator(commonNavigator);
        // Links the title strip to the pager so that swipes move the selected title and underline.
        ViewPagerHelper.bind(mBinding.tagIndicator, mBinding.vp);
    }


    /**
     * Top banner: auto-plays and loops, with page margin and reveal width taken from dimension
     * resources; it starts empty until getHomePageInfo passes the banner list to create().
     */
    private void setupBannerViewPager() {
        mBinding.vpBanner.setAutoPlay(true).setCanLoop(true).setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.gray_e8), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(mBinding.bannerIndicator)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_large))
                .setOnPageClickListener(position -> {
                })
                .create();
    }

    /**
     * Second banner with the same auto-play and loop settings but no page margin or reveal width;
     * it is filled from getBanners_2.
     */
    private void setupAdBannerViewPager() {
        mBinding.vpAd.setAutoPlay(true).setCanLoop(true).setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.gray_e8), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(mBinding.indicatorAd)
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setOnPageClickListener(position -> {
                })
                .create();
    }


    @Override
    public void initData() {
        super.initData();
        // Reads back the extras stored by start(); title and type are used by initView and every
        // later request.
        title = getIntent().getStringExtra(KEY_TITLE);
        type = getIntent().getStringExtra(KEY_TYPE);
    }

    @Override
    protected HomeCategoryContract.Presenter createPresenter() {
        return new HomeCategoryPresenter();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retries with the stored type, the same request made by initView and by pull-to-refresh.
        mPresenter.getHomePageInfo(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void getHomePageInfo(HomePageRspBean bean) {
        // The activity may already be closed when the response arrives, so the callback exits
        // without touching the binding.
        if (isFinishing() || isDestroyed()) return;
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        // A null result shows the empty view. Sections are only filled when their lists have
        // items, so on a refresh any empty section keeps its earlier content.
        if (bean == null) {
            showEmptyView("暂无数据");
            return;
        }
        if (bean.getBanners().size() > 0) {
            mBinding.vpBanner.create(bean.getBanners());
        }
        if (bean.getGmenus().size() > 0) {
            mBinding.vpMenu.create(TFUtils.getMenuBeanList(bean.getGmenus()));
        }
        List<ItemList1> itemList1List = bean.getItemList_1();
        if (itemList1List != null && itemList1List.size() > 0) {
            // Only the first entry is shown. Tapping its image opens CategoryProductsActivity with
            // that item's name and wid.
            ItemList1 item = itemList1List.get(0);
            GlideHelper.INSTANCE.loadImage(mBinding.ivHot, Api.INSTANCE.getPicUrl(item.getImgPath()), R.mipmap.ic_commend);
            mBinding.tvHotName.setText(item.getName());
            mBinding.ivHot.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(), item.getName(), item.getWid(), true));
            double price = item.getPrice();

            // Split the price into its integer part and a two-digit fraction shown separately
            int yuan = (int) price;
            // Rounding price*100 stops floating-point error from losing a cent. For example, 3.07
            // gives 306.99999… and rounds to 307, then 307 − 300 = 7.
            int cents = (int) Math.round(price * 100) - yuan * 100;
            // The tens digit and units digit are added as two separate strings, so 7 cents shows
            // as ".07" and 50 cents as ".50".
            String decimal = "." + cents / 10 + cents % 10;
            mBinding.tvHotPrice.setText(String.format("￥%s", yuan));
            mBinding.tvHotDecimal.setText(decimal);
            if (item.getMarketPrice() != null) {
                mBinding.tvOldPrice.setText(String.format("￥%s", item.getMarketPrice()));
                // The market price is only set when it is present, and it is drawn with a line
                // through it next to the current price.
                UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvOldPrice);
            }
        }
        List<ItemList2> itemList2List = bean.getItemList_2();
        if (itemList2List != null && itemList2List.size() > 0) {
            ItemList2 leftItem = itemList2List.get(0);
            GlideHelper.INSTANCE.loadImage(mBinding.ivNewLeft, Api.INSTANCE.getPicUrl(leftItem.getImgPath()), R.mipmap.ic_commend);
            mBinding.ivNewLeft.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(), leftItem.getName(), leftItem.getWid(), true));
            mBinding.tvNewLeftName.setText(leftItem.getName());
            double price = leftItem.getPrice();
            int yuan = (int) price;
            int cents = (int) Math.round(price * 100) - yuan * 100;
            String decimal = "." + cents / 10 + cents % 10;
            mBinding.tvNewLeftPrice.setText(String.format("￥%s", yuan));
            mBinding.tvNewLeftDecimal.setText(decimal);
            // The right card needs a second entry; with only one entry, only the left card is
            // filled.
            if (itemList2List.size() > 1) {
                ItemList2 rightItem = itemList2List.get(1);
                GlideHelper.INSTANCE.loadImage(mBinding.ivNewRight, Api.INSTANCE.getPicUrl(rightItem.getImgPath()), R.mipmap.ic_commend);
                mBinding.tvNewRightName.setText(rightItem.getName());
                double rightPrice = rightItem.getPrice();
                int rightYuan = (int) rightPrice;
                int rightCents = (int) Math.round(rightPrice * 100) - rightYuan * 100;
                String rightDecimal = "." + rightCents / 10 + rightCents % 10;
                mBinding.tvNewRightPrice.setText(String.format("￥%s", rightYuan));
                mBinding.tvNewRightDecimal.setText(rightDecimal);
                mBinding.ivNewRight.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(), rightItem.getName(), rightItem.getWid(), true));
            }
        }
        if (bean.getShopList() != null) {
            // Replaces the brand row's data with this response's shop list.
            brandAdapter.setNewInstance(bean.getShopList());
        }

        if (bean.getItemList_3() != null && bean.getItemList_3().size() > 0) {
            ItemList3 item = bean.getItemList_3().get(0);

            mBinding.tvDiscountName.setText(item.getName());
            GlideHelper.INSTANCE.loadImage(mBinding.ivDiscount, Api.INSTANCE.getPicUrl(item.getImgPath()), R.mipmap.ic_commend);

            double price = item.getPrice();
            int yuan = (int) price;
            int cents = (int) Math.round(price * 100) - yuan * 100;
            String decimal = "." + cents / 10 + cents % 10;
            mBinding.tvDiscountPrice.setText(String.format("￥%s", yuan));
            mBinding.tvDiscountDecimal.setText(decimal);
            if (item.getMarketPrice() != null) {
                mBinding.tvDiscountOldPrice.setText(String.format("￥%s", item.getMarketPrice()));
                UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvDiscountOldPrice);
            }

            // The click goes on the vLeft view rather than the image, so the whole left area opens
            // the discounted item.
            mBinding.vLeft.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(), item.getName(), item.getWid(), true));
        }

        if (bean.getItemList_4() != null && bean.getItemList_4().size() > 0) {
            ItemList4 item = bean.getItemList_4().get(0);
            mBinding.tvRankingName.setText(item.getName());
            GlideHelper.INSTANCE.loadImage(mBinding.ivRanking, Api.INSTANCE.getPicUrl(item.getImgPath()), R.mipmap.ic_commend);
            double price = item.getPrice();
            int yuan = (int) price;
            int cents = (int) Math.round(price * 100) - yuan * 100;
            String decimal = "." + cents / 10 + cents % 10;
            mBinding.tvRankingPrice.setText(String.format("￥%s", yuan));
            mBinding.tvRankingDecimal.setText(decimal);
            if (item.getMarketPrice() != null) {
                mBinding.tvRankingOldPrice.setText(String.format("￥%s", item.getMarketPrice()));
                UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvRankingOldPrice);
            }
            // The whole right area opens the ranking item, in the same way as vLeft for the
            // discount item.
            mBinding.vRight.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(), item.getName(), item.getWid(), true));
        }

        if (bean.getBanners_2() != null && bean.getBanners_2().size() > 0) {
            mBinding.vpAd.create(bean.getBanners_2());
        }


        // Footer tags drive the tabs. Each non-empty response rebuilds the fragments and titles,
        // then creates a new pager adapter and title strip.
        if (bean.getFooter().getTags().size() > 0) {
            initFragment(bean.getFooter().getTags());
            initViewPager();
        }
    }
}
