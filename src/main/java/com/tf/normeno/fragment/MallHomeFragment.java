/*
 * Builds a mall home screen whose content is selected by a type string passed as an argument.
 * initView wires the navigation bar, search and classify buttons and pull-to-refresh, configures
 * the banner, menu and ad carousels and the horizontal brand list, then shows the loading view and
 * asks the presenter for the page data. The presenter answers through getHomePageInfo, which fills
 * each section independently from the response bean and, when footer tags exist, builds one
 * HomeTabFragment per tag plus a matching tab strip. The fields categoryMenuList, tabTitle and
 * fragmentList carry data from that callback to the indicator adapters, so initFragment has to run
 * before initViewPager reads tabTitle.
 */
package com.tf.normeno.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.ClassifyActivity;
import com.tf.normeno.activity.SearchActivity;
import com.tf.normeno.adapter.BannerAdapter;
import com.tf.normeno.adapter.MallMenuAdapter;
import com.tf.normeno.adapter.TabAdapter;
import com.tf.normeno.adapter.TfBrandAdapter;
import com.tf.normeno.databinding.FragmentHomeMallBinding;
import com.tf.normeno.mvp.contract.HomeCategoryContract;
import com.tf.normeno.mvp.presenter.HomeCategoryPresenter;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.weight.MyPagerTitleView;
import com.normeno.api.Api;
import com.normeno.api.bean.CategoryMenu;
import com.normeno.api.bean.FooterDataTag;
import com.normeno.api.bean.HomePageRspBean;
import com.normeno.api.bean.ItemList1;
import com.normeno.api.bean.ItemList2;
import com.normeno.api.bean.ItemList3;
import com.normeno.api.bean.ItemList4;
import com.normeno.base.base.BaseFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MallHomeFragment extends BaseFragment<HomeCategoryContract.View, HomeCategoryContract.Presenter, FragmentHomeMallBinding> implements HomeCategoryContract.View {

    /**
     * Stays "" when newInstance got an empty title or type, because no arguments are attached in
     * that case; this value is sent unchanged on every home page request.
     */
    private String type = "";

    private String title = "";

    /**
     * Null until the first response with footer tags reaches initFragment; the tab indicator's
     * getCount and getTitleView read it directly.
     */
    private  String[] tabTitle;

    /**
     * Holds one HomeTabFragment per footer tag in tab order; it is cleared and refilled on each
     * response, and TabAdapter receives this same list.
     */
    private List<Fragment> fragmentList =  new ArrayList<>();

    /**
     * Cached in initView and used as the context for colors, headers and activity launches; the
     * rest of the fragment assumes it is non-null once initView has passed its early return.
     */
    private Activity activity;

    private TfBrandAdapter brandAdapter = new TfBrandAdapter();

    /**
     * Backing list for the category strip built in initCateIndicator; it is refilled in place so
     * the adapter closure keeps reading the current menus.
     */
    private List<CategoryMenu> categoryMenuList = new ArrayList<>();

    /**
     * Arguments are attached only when both strings are non-empty, so a call like
     * newInstance("Mall", "") produces a fragment with no bundle that requests with type "".
     */
    public static MallHomeFragment newInstance(String title, String type) {
        MallHomeFragment mallHomeFragment = new MallHomeFragment();
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(type)){
            Bundle args = new Bundle();
            args.putString("key_title", title);
            args.putString("key_type", type);
            mallHomeFragment.setArguments(args);
        }
        return mallHomeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_mall;
    }

    @Override
    public void initView(View v) {
        // With no host activity nothing is bound or requested, which leaves the screen empty and
        // skips the initial load.
        activity = getActivity();
        if (activity == null){
            return;
        }

        Bundle bundle = getArguments();
        if (bundle != null){
            title = bundle.getString("key_title");
            type = bundle.getString("key_type");
        }
        
        addClick(mBinding.navigationBar.getLeftImageButton(), view -> activity.finish());

        mBinding.navigationBar.getCenterTextView().setText(title);

        addClick(mBinding.layoutHomeSearch, view -> {
            SearchActivity.start(activity);
        });

        addClick(mBinding.ivHomeClassify, view -> {
            ClassifyActivity.start(activity);
        });

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        // A pull reuses the same request as the first load; getHomePageInfo ends the refresh
        // animation when the result arrives.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getHomePageInfo(type));

        // The carousels are only configured here; their pages are supplied later through
        // create(list) once the response is in.
        setupBannerViewPager();
        setupMenuViewPager(false);
        setupAdBannerViewPager();
        mBinding.rvBrand.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        mBinding.rvBrand.setNestedScrollingEnabled(false);
        mBinding.rvBrand.setAdapter(brandAdapter);

        setLoadSir(mBinding.refreshLayout);
        // The loading view stays up until getHomePageInfo calls showContent.
        showLoadingView();

        mPresenter.getHomePageInfo(type);
    }


    /**
     * Configures the menu carousel without autoplay or looping, and hides its indicator when
     * showIndicator is false, as initView passes.
     */
    private void setupMenuViewPager(boolean showIndicator) {
        mBinding.vpMenu
                .setAutoPlay(false)
                .setCanLoop(false)
                .setAdapter(new MallMenuAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(0)
                .setIndicatorVisibility(showIndicator ? View.VISIBLE : View.GONE)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(ContextCompat.getColor(activity, R.color.gray_e8), ContextCompat.getColor(activity, R.color.colorMain))
                .setIndicatorView(mBinding.menuIndicator)
                .create();
    }

    /**
     * 初始化TabFragment
     */
    private void initFragment(List<FooterDataTag> footerDataTags) {
        if (fragmentList != null){
            fragmentList.clear();
        }

        // With an empty list only the clear happens and tabTitle keeps its old value;
        // getHomePageInfo calls this only when tags exist.
        if (footerDataTags.size() > 0){
            int size = footerDataTags.size();
            tabTitle = new String[size];
            for (int i = 0; i < size; i++){
                FooterDataTag footerDataTag = footerDataTags.get(i);
                tabTitle[i] = footerDataTag.getName();

                // Each tab reports its content height and a top offset, and their sum is the
                // height the pager needs to show that tab without clipping.
                fragmentList.add(HomeTabFragment.newInstance(footerDataTag.getId(), footerDataTag.getType(), (pagerHeight, topHeight) -> {
                    setPagerHeight(pagerHeight+topHeight);

                }));
            }
        }

    }

    /**
     * Only grows the pager: with a current height of 600, a report of 400 + 80 = 480 changes
     * nothing, while 700 + 80 = 780 sets it to 780. The cast requires the pager's parent in the
     * layout to be a LinearLayout.
     */
    public void setPagerHeight(int needHeight){
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) mBinding.vp.getLayoutParams();
        if(needHeight > llParams.height){
            llParams.height = needHeight;
            mBinding.vp.setLayoutParams(llParams);
        }
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        // A new adapter is made on every response, so old tab pages are replaced by the ones just
        // built in fragmentList.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabTitle));
        mBinding.vp.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The tab strip reads tabTitle, so it is rebuilt after the adapter to match the new
        // titles.
        initMagicIndicator();

    }

    /**
     * Builds the category strip above the page; it is not bound to any pager, and a tap on a title
     * opens the product list for that menu's sort id.
     */
    private void initCateIndicator(){
        mBinding.magicIndicator.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.4f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Treats a null list as no titles.
                return categoryMenuList == null ? 0 : categoryMenuList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(categoryMenuList.get(index).getName());
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.core_text_secondary));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.core_text_primary));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setOnClickListener(view -> {
                    // The menu is read at click time, so it reflects the list as last refilled.
                    CategoryMenu categoryMenu =  categoryMenuList.get(index);
                    CategoryProductsActivity.startBySortId(activity, categoryMenu.getName(), categoryMenu.getSortid());
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 6));
                indicator.setColors(ContextCompat.getColor(activity, R.color.white));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 初始化 tab
     */
    private void initMagicIndicator() {

        if (activity.isFinishing() || activity.isDestroyed()){
            return;
        }

        mBinding.tagIndicator.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.colorF9F9F9));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(tabTitle[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.black));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // A tap on a tab title selects the matching page; the bind call below keeps the
                // strip's highlight following swipes on the pager.
                simplePagerTitleView.setOnClickListener(view -> mBinding.vp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(activity, R.color.colorMain));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });

        mBinding.tagIndicator.setNavigator(commonNavigator);
        // Links scroll and selection events between the tab strip and the pager so the indicator
        // line tracks the current page.
        ViewPagerHelper.bind(mBinding.tagIndicator, mBinding.vp);
    }


    /**
     * Sets up the top banner as an autoplaying, looping carousel with spacing and revealed
     * neighbour pages taken from dimension resources; page data arrives in getHomePageInfo.
     */
    private void setupBannerViewPager() {
        mBinding.vpBanner
                .setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new BannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(activity, R.color.gray_e8), ContextCompat.getColor(activity, R.color.colorMain))
                .setIndicatorView(mBinding.bannerIndicator)
                .setPageMargin(
                        getResources().getDimensionPixelOffset(R.dimen.core_spa_medium)
                )
                .setIndicatorSliderWidth(
                        getResources().getDimensionPixelOffset(R.dimen.core_spa_medium)
                )
                .setIndicatorSliderGap(
                        getResources().getDimensionPixelOffset(R.dimen.core_spa_small)
                )

                .setRevealWidth(
                        getResources().getDimensionPixelOffset(R.dimen.core_spa_large)
                )
                .setOnPageClickListener(position -> {

                })
                .create();
    }

    /**
     * Same autoplaying, looping setup as the top banner, but without page margin or reveal width;
     * it receives the second banner list from the response.
     */
    private void setupAdBannerViewPager() {
        mBinding.vpAd
                .setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new BannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(activity, R.color.gray_e8), ContextCompat.getColor(activity, R.color.colorMain))
                .setIndicatorView(mBinding.indicatorAd)
                .setIndicatorSliderWidth(
                        getResources().getDimensionPixelOffset(R.dimen.core_spa_medium)
                )
                .setIndicatorSliderGap(
                        getResources().getDimensionPixelOffset(R.dimen.core_spa_small)
                )
                .setOnPageClickListener(position -> {

                })
                .create();
    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    protected HomeCategoryContract.Presenter createPresenter() {
        return new HomeCategoryPresenter();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        mPresenter.getHomePageInfo(type);
    }

    @Override
    public void getHomePageInfo(HomePageRspBean bean) {
        // Ends any running pull-to-refresh and swaps the loading view for content before the
        // sections are filled, so a null bean ends up showing only the empty view.
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        if (bean == null){
            showEmptyView("暂无数据");
            return;
        }

        // Menus are replaced only when the response has some; an empty or missing list leaves the
        // previous strip in place.
        if (bean.getMenus() != null && bean.getMenus().size() > 0){
            categoryMenuList.clear();
            categoryMenuList.addAll(bean.getMenus());
            initCateIndicator();
        }

        if (bean.getBanners().size() > 0){
            mBinding.vpBanner.create(bean.getBanners());
        }

        if (bean.getGmenus().size() > 0){
            mBinding.vpMenu.create(TFUtils.getMenuBeanList(bean.getGmenus()));
        }

        // Only the first entry of this list is shown; its name and id are captured by the click
        // listener.
        List<ItemList1> itemList_1 = bean.getItemList_1();
        if (itemList_1 != null && itemList_1.size() > 0){
            ItemList1 itemList1 = itemList_1.get(0);
            GlideHelper.INSTANCE.loadImage(mBinding.ivHot, Api.INSTANCE.getPicUrl(itemList1.getImgPath()),R.mipmap.ic_default);
            mBinding.tvHotName.setText(itemList1.getName());
            mBinding.ivHot.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(),itemList1.getName(),itemList1.getWid(),true));
            double price = itemList1.getPrice();

            // The price is split into a whole part and a two-digit fraction, shown in separate
            // views. For 12.5, integer is 12, cents is 1250 and dicimal is 50, giving "￥12" and
            // ".50".
            int integer = (int) price;
            // Rounding the scaled price avoids binary float error: 19.99 * 100 is slightly below
            // 1999, and truncating would give 1998, while rounding gives 1999, so dicimal is 99
            // and the fraction text is ".99".
            int cents = (int) Math.round(price * 100);
            int dicimal = cents - (integer * 100);
            // Splitting into tens and ones digits keeps a leading zero, so for 5.05 dicimal is 5
            // and the text is ".05" rather than ".5".
            String sDicimal = "." + dicimal / 10 + dicimal % 10;

            mBinding.tvHotPrice.setText(String.format("￥%s",integer));
            mBinding.tvHotDecimal.setText(sDicimal);

            // The struck-through old price is set only when a market price exists; otherwise the
            // view keeps whatever text it had.
            if (itemList1.getMarketPrice() != null){
                mBinding.tvOldPrice.setText(String.format("￥%s", itemList1.getMarketPrice()));
                UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvOldPrice);
            }


        }

        // Fills the left new-arrival slot from the first entry, using the same whole-and-fraction
        // price split as above.
        List<ItemList2> itemList_2 = bean.getItemList_2();
        if (itemList_2 != null && itemList_2.size() > 0){
            ItemList2 itemList2 = itemList_2.get(0);
            GlideHelper.INSTANCE.loadImage(mBinding.ivNewLeft,Api.INSTANCE.getPicUrl(itemList2.getImgPath()),R.mipmap.ic_default);
            mBinding.ivNewLeft.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(),itemList2.getName(),itemList2.getWid(), true));
            mBinding.tvNewLeftName.setText(itemList2.getName());

            double price = itemList2.getPrice();
            int integer = (int) price;
            int cents = (int) Math.round(price * 100);
            int dicimal = cents - (integer * 100);
            String sDicimal = "." + (dicimal / 10)  + (dicimal % 10);

            mBinding.tvNewLeftPrice.setText(String.format("￥%s",integer));
            mBinding.tvNewLeftDecimal.setText(sDicimal);

            // The right slot is filled only when there are at least two entries; with one, the
            // right views keep their earlier content.
            if (itemList_2.size() > 1){
                ItemList2 itemList2_right = itemList_2.get(1);
                GlideHelper.INSTANCE.loadImage(mBinding.ivNewRight,Api.INSTANCE.getPicUrl(itemList2_right.getImgPath()),R.mipmap.ic_default);
                mBinding.tvNewRightName.setText(itemList2_right.getName());
                double priceRight = itemList2_right.getPrice();

                int integerRight = (int) priceRight;
                int centsRight = (int) Math.round(priceRight * 100);
                int dicimalRight = centsRight - (integerRight * 100);
                String sDicimalRight = "." + dicimalRight / 10 + dicimalRight % 10;

                mBinding.tvNewRightPrice.setText(String.format("￥%s",integerRight));
                mBinding.tvNewRightDecimal.setText(sDicimalRight);

                mBinding.ivNewRight.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(),itemList2_right.getName(),itemList2_right.getWid(), true));
            }

        }

        // Replaces the brand list's data with the shop list from this response.
        if (bean.getShopList() != null){
            brandAdapter.setNewInstance(bean.getShopList());
        }

        // The discount section shows only the first entry, and the whole left card opens its
        // products.
        if (bean.getItemList_3() != null && bean.getItemList_3().size() > 0){

            ItemList3 itemList3 = bean.getItemList_3().get(0);
            mBinding.tvDiscountName.setText(itemList3.getName());
            GlideHelper.INSTANCE.loadImage(mBinding.ivDiscount, Api.INSTANCE.getPicUrl(itemList3.getImgPath()),R.mipmap.ic_default);
            double price = itemList3.getPrice();
            int integer = (int) price;
            int cents = (int) Math.round(price * 100);
            int dicimal = cents - (integer * 100);
            String sDicimal = "." + dicimal / 10 + dicimal % 10;

            mBinding.tvDiscountPrice.setText(String.format("￥%s",integer));
            mBinding.tvDiscountDecimal.setText(sDicimal);
            if (itemList3.getMarketPrice() != null){
                mBinding.tvDiscountOldPrice.setText(String.format("￥%s", itemList3.getMarketPrice()));
                UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvDiscountOldPrice);
            }

            mBinding.vLeft.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(),itemList3.getName(),itemList3.getWid(), true));
        }

        // The ranking section likewise shows only the first entry, and the right card opens its
        // products.
        if (bean.getItemList_4() != null && bean.getItemList_4().size() > 0){

            ItemList4 itemList4 = bean.getItemList_4().get(0);
            mBinding.tvRankingName.setText(itemList4.getName());
            GlideHelper.INSTANCE.loadImage(mBinding.ivRanking,Api.INSTANCE.getPicUrl(itemList4.getImgPath()),R.mipmap.ic_default);
            double price = itemList4.getPrice();
            int integer = (int) price;
            int cents = (int) Math.round(price * 100);
            int dicimal = cents - (integer * 100);
            String sDicimal = "." + dicimal / 10 + dicimal % 10;

            mBinding.tvRankingPrice.setText(String.format("￥%s",integer));
            mBinding.tvRankingDecimal.setText(sDicimal);

            if (itemList4.getMarketPrice() != null){
                mBinding.tvRankingOldPrice.setText(String.format("￥%s", itemList4.getMarketPrice()));
                UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvRankingOldPrice);
            }

            mBinding.vRight.setOnClickListener(view -> CategoryProductsActivity.start(view.getContext(),itemList4.getName(),itemList4.getWid(), true));
        }

        if (bean.getBanners_2() != null && bean.getBanners_2().size() > 0){
            mBinding.vpAd.create(bean.getBanners_2());
        }

        // Tabs are rebuilt only when the footer has tags: first the fragments and titles, then the
        // pager and tab strip that read them.
        if (bean.getFooter().getTags().size() > 0){
            initFragment(bean.getFooter().getTags());
            initViewPager();
        }
    }

}
