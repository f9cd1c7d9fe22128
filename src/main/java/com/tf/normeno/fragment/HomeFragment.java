/*
 * Shows the home screen: a search bar, a city label in the navigation bar, a category menu strip
 * above an embedded category feed, and a way into the chat conversation list. initView runs the
 * setup. It loads the region codes when the local Realm store has none, asks the presenter for the
 * home page data, and asks for a chat token when the user is logged in. The presenter answers
 * through getHomePageInfo, which builds the menu strip, and through connectIm, which connects the
 * chat client. Locating goes through initLocation, which handles permission, and startLocation,
 * which keeps one client in mLocationClient until a successful fix or until the view is destroyed.
 */
package com.tf.normeno.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tf.normeno.R;
import com.tf.normeno.activity.BuyMemberSelectActivity;
import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.CityActivity;
import com.tf.normeno.activity.ClassifyActivity;
import com.tf.normeno.activity.SearchActivity;
import com.tf.normeno.adapter.TabAdapter;
import com.tf.normeno.app.App;
import com.tf.normeno.databinding.FragmentHomeBinding;
import com.tf.normeno.mvp.contract.HomeContract;
import com.tf.normeno.mvp.presenter.HomePresenter;
import com.tf.normeno.realm.ValueRealm;
import com.tf.normeno.utils.RealmUtils;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.Gmenu;
import com.normeno.api.bean.HomePageRspBean;
import com.normeno.api.bean.MemberLevel;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.DialogUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.interceptor.HeaderInterceptor;
import com.normeno.network.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeContract.View, HomeContract.Presenter, FragmentHomeBinding> implements HomeContract.View {
    
    /**
     * One menu name per entry, filled by initFragment. It stays null until a non-empty menu
     * arrives, and initViewPager reads it right after initFragment fills it.
     */
    private String[] tabTitle;
    
    /**
     * Pages for the view pager. initFragment clears the list and adds only categoryFragment, so it
     * holds at most one page however many titles there are.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Reused as the pager page each time the menu is rebuilt. It is a different instance from the
     * one initView places in llContainer.
     */
    HomeCategoryFragment categoryFragment = HomeCategoryFragment.newInstance("首页");

    /**
     * City shown in the navigation bar. It comes from the city picker result, a successful fix or
     * the fallback city, and it is passed to the city picker as its starting value.
     */
    private String location = "";
    /**
     * Entries from the last non-empty home page response. It stays null until then, and the
     * navigator adapter counts null as zero titles.
     */
    private List<Gmenu> menuBeanList;
    /**
     * Set when the location permission flow opens the system settings page, so that onResume can
     * retry locating once the permission has been granted there.
     */
    private boolean isGotoSetting;
    //声明AMapLocationClient对象
    public AMapLocationClient mLocationClient = null;
    
    /**
     * Arguments are attached only when a bundle is given. fromPushClick later reads and resets the
     * isFromConversationList flag in them.
     */
    public static HomeFragment getInstance(Bundle bundle) {
        HomeFragment homeFragment = new HomeFragment();
        if (bundle != null) {
            homeFragment.setArguments(bundle);
        }
        return homeFragment;
    }
    
    @NonNull
    @Override
    protected HomeContract.Presenter createPresenter() {
        return new HomePresenter();
    }
    
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Sends the same request as initView. The answer comes back through getHomePageInfo.
        mPresenter.getHomePageInfo("首页");
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the city picker that setNavigationClick launches with request code 55. A
        // cancelled pick or a null intent leaves the current city as it is.
        if (Activity.RESULT_OK == resultCode && requestCode == 55) {
            if (data != null) {
                location = data.getStringExtra("city");
                setLocationInfo(location);
            }
        }
    }
    
    
    private void setNavigationClick() {
        addClick(mBinding.navigationBar.getLeftCustomView(), view -> {
            Intent cityIntent = new Intent(getActivity(), CityActivity.class);
            cityIntent.putExtra("location", location);
            // The chosen city comes back in onActivityResult under the same request code.
            startActivityForResult(cityIntent, 55);
        });
        
        addClick(mBinding.ivHomeClassify, view -> {
    
            if (getActivity() != null) {
                ClassifyActivity.start(getActivity());
            }
        });
        
        addClick(mBinding.navigationBar.getRightImageButton(), view -> {
            toConversationList();
        });
    }
    
    public void loadSuccess() {
        showContent();
    }
    
    /**
     * Checks run in this order: no activity does nothing, a logged-out user is sent to login, and
     * missing storage read permission brings up an explanation dialog. Only a user who passes all
     * three checks reaches the conversation list directly.
     */
    @SuppressLint("CheckResult")
    private void toConversationList() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        //判断用户是否登录
        
        if (!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }
        
        //判断存储读取权限
        if (!TFUtils.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //弹窗提示存储读取权限的作用
            DialogUtils.INSTANCE.showCommonDialog(getActivity(), "获取存储权限", "获取存储权限，以便为您在使用系统过程中直接上传照片等资料", "不同意", "同意并设置", false, false,
                    new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClick(@NonNull DialogFragment dialog, @NonNull View view) {
                            dialog.dismiss();
                            // Only the confirm button starts the runtime request. Any other button
                            // just closes the dialog.
                            if (view.getId() == cn.tofuls.shop.app.R.id.tv_confirm) {
                                RxPermissions rxPermissions = new RxPermissions(HomeFragment.this);
                                rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(permission -> {
                                            // requestEach emits one result per permission, here
                                            // exactly one. Granted opens the list. Denied with no
                                            // rationale means the system will not ask again, so
                                            // only the settings page can grant it. A plain denial
                                            // shows a toast.
                                            if (permission.granted) {
                                                //用户同意开启权限
                                                toChat();
                                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                                //权限被拒绝且不再询问，跳转设置页
                                                TFUtils.gotoPermissionSetting(activity);
                                            } else {
                                                showToastMsg("请设置打开存储权限");
                                            }
                                        });
                            }
                        }
                    });
            return;
        } else {
            toChat();
            
        }

    }
    
    /**
     * Opens the conversation list with a map keyed by the private, group and system conversation
     * type names, each mapped to true.
     */
    private void toChat() {
        RongIM rongIM = RongIM.getInstance();
    
        rongIM.getCurrentConnectionStatus();
        Map<String, Boolean> map = new HashMap<>();
        map.put(Conversation.ConversationType.PRIVATE.getName(), true);
        map.put(Conversation.ConversationType.GROUP.getName(), true);
        map.put(Conversation.ConversationType.SYSTEM.getName(), true);
        rongIM.startConversationList(getActivity(), map);
    }
    
    /**
     * A login fetches a new chat token, which reaches connectIm. A logout disconnects the chat
     * client.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent.isLogin()) {
    
            mPresenter.getImToken();
        } else {
    
            //断开链接
            RongIM.getInstance().disconnect();
        }
    }
    
    @Override
    public void initView(View view) {
        
        // The Realm instance is closed right after counting, so results must not be read past that
        // point. When zero region records are stored, the presenter is asked to fetch the codes.
        Realm realm = RealmUtils.getInstance();
        RealmResults<ValueRealm> results = realm.where(ValueRealm.class).findAll();
        
        if (results.size() <1){
            mPresenter.getPcasCode();
        }
        Log.e("地址信息总数:", results.size() + "");
        realm.close();

        
        addClick(mBinding.layoutHomeSearch, v -> {
            if (getActivity() != null) {
                SearchActivity.start(getActivity());
            }
            
        });
        setNavigationClick();
        
        // The child fragment manager ties the embedded feed to this fragment. replace, rather than
        // add, leaves one feed in llContainer even if initView runs again.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        
        ft.replace(R.id.llContainer, HomeCategoryFragment.newInstance("首页"));
        ft.commit();
        // The menu strip above the feed comes from this request.
        setLoadSir();
        // setLoadSir comes first so that the loading and empty states of this request apply to
        // llViewPage.
        mPresenter.getHomePageInfo("首页");
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.getImToken();
        }
        // Location runs last, after both data requests have been sent, because it may stop at a
        // permission dialog.
        initLocation();
    }
    
    
    public void setLoadSir() {
        //需要设置缺省占位图的布局
        setLoadSir(mBinding.llViewPage);
    }
    
    /**
     * initFragment must run before the adapter is built, because it fills tabTitle and
     * fragmentList. The indicator is then rebuilt from the same menuBeanList.
     */
    private void initViewPager() {
        initFragment();
        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabTitle));
    
    
        mBinding.vp.setAdapter(tabAdapter);
        initMagicIndicator();
    }
    
    private void initMagicIndicator() {
        if (getActivity() != null) {
            mBinding.magicIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.40f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This null check lets the navigator be built before any menu has arrived.
                return menuBeanList == null ? 0 : menuBeanList.size();
            }
            
            @Override
            public IPagerTitleView getTitleView(final Context context, final int i) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // The navigator only asks for indexes below getCount, so menuBeanList is non-null
                // and the index is in range here.
                titleView.setText(menuBeanList.get(i).getName());
                
                //未选中的颜色
                if (getActivity() != null) {
                    titleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.core_text_secondary));
                }
                //选中后的颜色
                if (getActivity() != null) {
                    titleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.core_text_primary));
                }
                titleView.setTextSize(12);
                // Tapping a title opens the product list for that entry's name and list id instead
                // of just switching pages.
                titleView.setOnClickListener(v -> {
                    Gmenu gmenuBean = menuBeanList.get(i);
                    CategoryProductsActivity.startBySortId(getActivity(), gmenuBean.getName(), gmenuBean.getListID());
                });
                return titleView;
            }
            
            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator line sits 6 dp up from the bottom edge. UIUtil converts the value
                // to pixels for the screen density.
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 6));
                
                if (getActivity() != null) {
                    linePagerIndicator.setColors(ContextCompat.getColor(getActivity(), R.color.white));
                }
                return linePagerIndicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Back from the settings the "don't ask again" branch opened: locate once it is granted.
        if (isGotoSetting && TFUtils.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The flag is cleared before locating, so a later resume does not start another run.
            isGotoSetting = false;
            startLocation();
        }
    }

    @Override
    public void onDestroyView() {
        // A client still waiting for its fix goes with the view; a new view locates again.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // The client is released before the base class tears the view down.
        super.onDestroyView();
    }
    
    /**
     * Rebuilds the pager inputs from menuBeanList, which must be non-null here; getHomePageInfo
     * calls in only with a non-empty list. For example, three menu entries give tabTitle a length
     * of 3 but fragmentList a size of 1. On the first call the pager has no adapter yet, so
     * nothing is notified.
     */
    private void initFragment() {
        
        if (fragmentList != null) {
            fragmentList.clear();
            
        }
        if (menuBeanList.size() > 0) {
            tabTitle = new String[menuBeanList.size()];
            for (int i = 0; i < tabTitle.length; i++) {
                Gmenu gmenuBean = menuBeanList.get(i);
                tabTitle[i] = gmenuBean.getName();
            }
            fragmentList.add(categoryFragment);
        }
        // On later menu updates the existing adapter is told that the page list changed.
        if (mBinding.vp.getAdapter() != null) {
            mBinding.vp.getAdapter().notifyDataSetChanged();
        }
    }
    
    /**
     * showContent clears the loading state first. A null response, a null menu or an empty menu
     * shows the empty view and leaves the earlier menuBeanList untouched.
     */
    @Override
    public void getHomePageInfo(HomePageRspBean homePageInfo) {
        showContent();
        if (homePageInfo == null || homePageInfo.getGmenus() == null || homePageInfo.getGmenus().isEmpty()) {
            showEmptyView(null);
        } else {
            menuBeanList = homePageInfo.getGmenus();
            initViewPager();
            
        }
    }
    
    
    /**
     * Only logged-in users at the NONE level go to the member purchase screen. Every other level
     * does nothing.
     */
    private void onMemberInfoClick() {
        if (!MMKVUtils.INSTANCE.isLogin()) {
            return;
        }
        if (MMKVUtils.INSTANCE.getUser().getLevel().equals(MemberLevel.NONE.getLName())) {
            startActivity(new Intent(getActivity(), BuyMemberSelectActivity.class));
        }
    }
    
    /**
     * The left custom view is made visible on each update, so the city label appears once the
     * first city is known.
     */
    private void setLocationInfo(String location) {
        View leftCustomView = mBinding.navigationBar.getLeftCustomView();
        leftCustomView.setVisibility(View.VISIBLE);
        TextView tv = leftCustomView.findViewById(R.id.nav_member_title);
        tv.setText(location);
    }
    
    /**
     * Turns the rank from memberIcon into an icon. Ranks 2, 3 and 4 have their own icons, and any
     * other value, 1 included, falls back to ic_member_1.
     */
    private Integer getMemberIcon(String level) {
        switch (MemberLevel.Companion.memberIcon(level)) {
            case 2:
                return R.mipmap.ic_member_2;
            case 3:
                return R.mipmap.ic_member_3;
            case 4:
                return R.mipmap.ic_member_4;
            default:
                return R.mipmap.ic_member_1;
        }
        
        
    }
    
    
    /**
     * Works like the storage flow in toConversationList. Granted permission locates right away. A
     * permanent denial sets isGotoSetting and opens settings, and onResume then picks it up. A
     * plain denial shows the fallback city. Declining the dialog leaves the city label unchanged.
     */
    @SuppressLint("CheckResult")
    private void initLocation() {
        if (!TFUtils.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            //弹窗提示位置权限的作用
            DialogUtils.INSTANCE.showCommonDialog(getActivity(), "获取位置权限", "以便为您根据位置推送个性化商品、服务推荐", "不同意", "同意并设置", false, false,
                    new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClick(@NonNull DialogFragment dialog, @NonNull View view) {
                            dialog.dismiss();
                            if (view.getId() == cn.tofuls.shop.app.R.id.tv_confirm) {
                                new RxPermissions(HomeFragment.this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe(permission -> {
                                            if (permission.granted) {
                                                startLocation();
                                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                                isGotoSetting = true;
                                                TFUtils.gotoPermissionSetting(getActivity());
                                            } else {
                                                location = "深圳市";
                                                setLocationInfo(location);
                                            }
                                        });
                            }
                        }
                    });
            return;
        } else {
            startLocation();
        }
        
    }
    
    private void startLocation() {
        // A client still waiting for its fix is started again instead of being rebuilt; one that
        // got its fix was destroyed and dropped, so a new one is built.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
            return;
        }
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //声明定位回调监听器
        AMapLocationListener mLocationListener = aMapLocation -> {
            // A fix counts only when the error code is LOCATION_SUCCESS. The fix is then stored on
            // App.context, and its latitude and longitude are handed to HeaderInterceptor.
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                App.context.setLocation(aMapLocation);
                location = aMapLocation.getCity();
                setLocationInfo(location);
                HeaderInterceptor.Companion.setLatitude(aMapLocation.getLatitude());
                HeaderInterceptor.Companion.setLongitude(aMapLocation.getLongitude());
                // The client is stopped and dropped only after a successful fix. A failed fix
                // shows the fallback city and leaves the client as it is.
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            } else {
                location = "深圳市";
                setLocationInfo(location);
            }
            
        };
        //声明AMapLocationClient类对象
        //初始化定位
        mLocationClient = new AMapLocationClient(App.context);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //定位场景设为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true); // 单次定位
        // Together with the single-shot option above, this asks for the most recent fix rather
        // than the first one available.
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mLocationListener);
        // The result arrives later through mLocationListener, not from this call.
        mLocationClient.startLocation();
    }
    
    /**
     * The token is stored on HeaderInterceptor and App.context, and setImProvider runs before any
     * connection check. When the client is already CONNECTED the method returns early, so neither
     * connect nor the push check runs.
     */
    @Override
    public void connectIm(String token) {
        HeaderInterceptor.Companion.setToken(token);
        App.context.setImToken(token);
        mPresenter.setImProvider();
        RongIM rongIM = RongIM.getInstance();
    
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = rongIM.getCurrentConnectionStatus();
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == currentConnectionStatus) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                LogUtils.INSTANCE.d(databaseOpenStatus.toString());
            }
            
            /**
             * 连接融云成功
             * @param userid 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userid) {
                // fromPushClick runs only after a successful connect, so a push-launched fragment
                // opens the conversation list once chat is ready.
                LogUtils.INSTANCE.d(userid);
                //判断是不是来源于推送
                fromPushClick();
        
            }
            
            /**
             * 连接融云失败
             * @param errorCode 错误码，可到官网 查看错误码对应的注释
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
            
                }
            }
        });
    }
    
    /**
     * The flag is reset in the same argument bundle after use, so a later reconnect does not open
     * the list again.
     */
    private void fromPushClick() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isFromPush = bundle.getBoolean("isFromConversationList", false);
            if (isFromPush) {
                toConversationList();
                bundle.putBoolean("isFromConversationList", false);
            }
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
    
    @Override
    public boolean useEventBus() {
        return true;
    }
}
