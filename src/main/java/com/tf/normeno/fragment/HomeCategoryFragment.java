/*
 * Shows one home-page category built from a single server response: a looping image banner, a grid
 * menu, a carousel of shops with details under it, a horizontal product list, a membership entry
 * and a tabbed pager of sub-lists at the bottom. initView wires the views and asks the presenter
 * for the page data of the type read from the arguments. The presenter answers through
 * getHomePageInfo, which fills each section present in the response and rebuilds the tab fragments
 * and their indicator from the footer tags. Pull-to-refresh and the retry button repeat the same
 * request. Each tab reports its content height back through setPagerHeight, which only ever grows
 * the pager.
 */
package com.tf.normeno.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.normeno.R;
import com.tf.normeno.activity.BuyMemberSelectActivity;
import com.tf.normeno.adapter.BannerAdapter;
import com.tf.normeno.adapter.MenuBannerAdapter;
import com.tf.normeno.adapter.ShopBannerAdapter;
import com.tf.normeno.adapter.TabAdapter;
import com.tf.normeno.adapter.TfShopAdapter;
import com.tf.normeno.databinding.FragmentHomeClassifyBinding;
import com.tf.normeno.mvp.contract.HomeCategoryContract;
import com.tf.normeno.mvp.presenter.HomeCategoryPresenter;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.weight.MyPagerTitleView;
import com.normeno.api.bean.FooterDataTag;
import com.normeno.api.bean.HomeItem;
import com.normeno.api.bean.HomePageRspBean;
import com.normeno.api.bean.HomeShopBean;
import com.normeno.api.bean.MemberLevel;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.MMKVUtils;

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

/**
 * Desc  首页分类
 */
public class HomeCategoryFragment extends BaseFragment<HomeCategoryContract.View, HomeCategoryContract.Presenter, FragmentHomeClassifyBinding>
        implements HomeCategoryContract.View {
    /**
     * Set in initView and used later by the shop carousel's click listener, so it stays null when
     * initView returns early.
     */
    private Activity activity;
    /**
     * Category key sent with every page request; filled by onParseArguments. When it is empty,
     * initView wires nothing and no request is made.
     */
    private String type ;
    /**
     * Created once with the fragment and reused across refreshes; each response replaces its data
     * through setNewInstance.
     */
    private TfShopAdapter adapter = new TfShopAdapter();
    /**
     * Null until the first response with footer tags arrives; kept index-aligned with fragmentList
     * by initFragment.
     */
    private String[] tabTitle;
    /**
     * Cleared and refilled by initFragment on every response that carries footer tags.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Stores the type under "INTENT_TYPE", the same key onParseArguments reads and
     * onSaveInstanceState writes.
     */
    public static HomeCategoryFragment newInstance(String type){
        Bundle bundle = new Bundle();
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        bundle.putString("INTENT_TYPE",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_classify;
    }

    @Override
    public void initView(View view) {
        // Without an activity or a type, the fragment stays blank: no listeners, no loading view
        // and no request.
        if(getActivity() == null || TextUtils.isEmpty(type))return;
        activity = getActivity();
        mBinding.rvTf.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        mBinding.rvTf.setAdapter(adapter);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        // A pull repeats the request for the same type; getHomePageInfo ends the refresh animation
        // when the answer arrives.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getHomePageInfo(type));
        setupBannerViewPager();
        setupShopViewPager();
        setupMenuViewPager(false);
        // The load state is attached to the refresh layout before showLoadingView, so the loading
        // view covers that layout until the first response.
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getHomePageInfo(type);
        // Not logged in sends the user to login; logged in but with no stored user does nothing.
        mBinding.flMember.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if(activity == null) return;
            if(!MMKVUtils.INSTANCE.isLogin()){
                RouterUtils.INSTANCE.toLogin(activity);
                return;
            }
            UserInfoData user = MMKVUtils.INSTANCE.getUser();
            if(user == null)return;
            // Only users at level NONE go to buying a membership. A click from a user with any
            // other level does nothing.
            if(MemberLevel.NONE.getLName().equals(user.getLevel())){
                startActivity(new Intent(activity, BuyMemberSelectActivity.class));
            }

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on the adapter holding HomeItem data, as filled from the
                // response's item list.
                HomeItem item = (HomeItem) adapter.getData().get(position);
                RouterUtils.INSTANCE.toProductDetail(getActivity(), item.getId());
            }
        });
    }

    /**
     * banner
     */
    private void setupBannerViewPager() {
        // Banner pages autoplay and loop; the page click listener is empty, so taps on a banner do
        // nothing.
        mBinding.vpBanner.setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new BannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(getActivity(), R.color.gray_e8), ContextCompat.getColor(getActivity(), R.color.colorMain))
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_large))
                .setOnPageClickListener(position -> {
                })
                .create();
    }

    /**
     * Sets up the shop carousel; each selected page updates the name, opening time and address
     * texts shown under it.
     */
    private void setupShopViewPager() {
        mBinding.vpShop.setAutoPlay(true)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Reads the bean from the carousel's own data list, so the texts follow
                        // whatever list create() was last given.
                        HomeShopBean bean = (HomeShopBean) mBinding.vpShop.getData().get(position);
                        mBinding.tvShopName.setText(bean.getShopname());
                        mBinding.tvShopTime.setText("营业时间："+bean.getOpenTime());
                        mBinding.tvShopAddress.setText("地理位置："+bean.getContactemail());
                    }
                })
                .setCanLoop(true)
                .setAdapter(new ShopBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(getActivity(), R.color.gray_e8), ContextCompat.getColor(getActivity(), R.color.colorMain))
                .setIndicatorView(mBinding.shopIndicator)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_large))
                .setOnPageClickListener(position -> {
                    HomeShopBean bean = (HomeShopBean) mBinding.vpShop.getData().get(position);
                    // Opens the shop home with the activity stored in initView.
                    RouterUtils.INSTANCE.toShopHome(activity,bean.getId());
                })
                .create();
    }

    /**
     * 设置menu
     */
    private void setupMenuViewPager(boolean showIndicator) {
        // Menu pages neither autoplay nor loop; initView passes false, so the indicator is hidden.
        mBinding.vpMenu.setAutoPlay(false)
                .setCanLoop(false)
                .setAdapter(new MenuBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(0)
                .setIndicatorVisibility(showIndicator ? View.VISIBLE : View.GONE)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.gray_e8), ContextCompat.getColor(getContext(), R.color.colorMain))
                .setIndicatorView(mBinding.menuIndicator)
                .create();
    }

    private void initFragment(List<FooterDataTag> tags) {
        // Fragments from an earlier response are dropped before the new tags are turned into
        // pages.
        if (fragmentList != null) {
            fragmentList.clear();
        }

        // The titles and the fragments are filled in the same loop, so index i in tabTitle names
        // the page at index i in fragmentList. With no tags, both are left empty.
        if (tags.size() >0) {
            int size = tags.size();
            tabTitle = new String[size];
            for (int i = 0; i < size; i++) {
                FooterDataTag tag = tags.get(i);
                tabTitle[i] =  tag.getName();
                // Each tab reports its list height and tag-row height; their sum goes to
                // setPagerHeight.
                fragmentList.add(HomeTabFragment.newInstance(tag.getId(),tag.getType(),(listHeight, tagHeight) -> setPagerHeight(listHeight + tagHeight)));
            }
        } else {
            tabTitle = new String[0];
        }
    }

    /**
     * Grows the pager but never shrinks it. Example: at 800 px, a report of 600 + 100 = 700 leaves
     * it at 800, while 900 + 50 = 950 raises it to 950. The cast needs the pager's parent to be a
     * LinearLayout.
     */
    public void setPagerHeight(int height){
        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) mBinding.vp.getLayoutParams();
        if(height > layoutParams.height){
            layoutParams.height = height;
            mBinding.vp.setLayoutParams(layoutParams);
        }

    }
    private void initViewPager() {
        // A new adapter is built on each response from the current fragments and titles;
        // Arrays.asList wraps tabTitle without copying it.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(),fragmentList, Arrays.asList(tabTitle));
        mBinding.vp.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The indicator is rebuilt after the adapter is set, so its tab count matches the new
        // pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        Activity activity = this.getActivity();
        // A response arriving while the activity is finishing or gone leaves the indicator
        // unchanged.
        if(activity == null || activity.isFinishing() ||activity.isDestroyed())return;

        mBinding.tagIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorF9F9F9));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read at call time, so the count follows the titles set by the latest
                // initFragment.
                return tabTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView myPagerTitleView = new MyPagerTitleView(context);
                myPagerTitleView.setText(tabTitle[index]);
                myPagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.black));
                myPagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.black));
                myPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // Tapping a title selects the page at the same index.
                myPagerTitleView.setOnClickListener(v -> mBinding.vp.setCurrentItem(index));
                return myPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.colorMain));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        mBinding.tagIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so the highlighted title follows swipes.
        ViewPagerHelper.bind(mBinding.tagIndicator, mBinding.vp);
    }

    /**
     * Called from onResume; it can only make the member entry visible and never hides it.
     */
    private void setMemberInfo() {
        UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();
        // The entry is shown when the user is not logged in, has no level, or has level NONE.
        if(!MMKVUtils.INSTANCE.isLogin() || userInfoData.getLevel() == null|| MemberLevel.NONE.getLName().equals(userInfoData.getLevel())){
            mBinding.flMember.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onParseArguments(@Nullable Bundle arguments) {
        super.onParseArguments(arguments);
        if(arguments != null){
            // A missing key leaves type null, which initView treats as empty.
            type = arguments.getString("INTENT_TYPE");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the type under the same key used for the arguments.
        outState.putString("INTENT_TYPE", type);
    }

    @NonNull
    @Override
    protected HomeCategoryContract.Presenter createPresenter() {
        return new HomeCategoryPresenter();
    }

    @Override
    public void getHomePageInfo(HomePageRspBean bean) {
        // A response arriving after the activity is finishing or gone is dropped without touching
        // any view.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
            return;
        }
        // The refresh is finished and the content shown before the null check, so a null response
        // swaps the loading view for the empty view.
        mBinding.refreshLayout.finishRefresh(true);
        showContent();
        if(bean == null){
            showEmptyView(null);
            return;
        }
        // Each section whose field is null keeps its previous content instead of being cleared.
        if (bean.getBanners() != null){
            mBinding.vpBanner.refreshData(bean.getBanners());
        }
        if (bean.getGmenus() != null){
            mBinding.vpMenu.create(TFUtils.getMenuBeanList(bean.getGmenus()));
        }
        // The shop block is hidden when the list is absent or empty, and shown again when a later
        // response has shops.
        if(bean.getShopList() != null && bean.getShopList().size() > 0){
            mBinding.llShop.setVisibility(View.VISIBLE);
            mBinding.vpShop.create(bean.getShopList());
        }else{
            mBinding.llShop.setVisibility(View.GONE);
        }
        if (bean.getItemList() != null){
            adapter.setNewInstance(bean.getItemList());
        }
        if (bean.getFooter() != null){
            // Tabs are rebuilt only when a tag list is present; an empty list gives zero titles
            // and zero pages.
            if(bean.getFooter().getTags() != null){
                initFragment(bean.getFooter().getTags());
                initViewPager();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks membership on each resume, so the entry appears after logging out or losing a
        // level.
        setMemberInfo();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry repeats the same request for the current type.
        mPresenter.getHomePageInfo(type);
    }
}
