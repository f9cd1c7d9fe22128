/*
 * Lets the user pick a city from a list loaded from string-array resources, headed by a
 * located-city entry and a hot-cities entry, and hands the picked name back to the caller as the
 * activity result. initData fills mHotCities and mAllCities and starts location. initView passes
 * those same lists to a sectioned RecyclerView adapter and wires the side index bar and the search
 * box. Location runs through initLocation, which asks for permission in a dialog when needed, and
 * then startLocation, whose one-shot client reports success or failure to the adapter through
 * updateLocateState. Search text swaps the list given to both the section decoration and the
 * adapter.
 */
package com.tf.normeno.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tf.normeno.R;
import com.tf.normeno.adapter.CityListAdapter;
import com.tf.normeno.adapter.decoration.DividerItemDecoration;
import com.tf.normeno.adapter.decoration.SectionItemDecoration;
import com.tf.normeno.adapter.entity.City;
import com.tf.normeno.adapter.entity.HotCity;
import com.tf.normeno.adapter.entity.LocateState;
import com.tf.normeno.adapter.entity.LocatedCity;
import com.tf.normeno.app.App;
import com.tf.normeno.databinding.ActivityCityPickerBinding;
import com.tf.normeno.interfacs.InnerListener;
import com.tf.normeno.mvp.contract.CityContract;
import com.tf.normeno.mvp.presenter.CityPresenter;
import com.tf.normeno.utils.ResUtil;
import com.tf.normeno.utils.ScreenUtils;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.view.SideIndexBar;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class CityActivity extends BaseActivity<CityContract.View, CityContract.Presenter, ActivityCityPickerBinding> implements CityContract.View, TextWatcher, SideIndexBar.OnIndexTouchedChangedListener {



    private CityListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private EditText mSearchBox;

    /**
     * Both the section decoration and the adapter receive this very list in initView. initData
     * appends the resource cities, then inserts the located-city entry at index 0 and the
     * hot-cities entry at index 1, and searchCity filters over all of it, headers included.
     */
    private List<City> mAllCities = new ArrayList<>();
    /**
     * initData sets this to twelve fixed entries when it is null or empty; each HotCity carries
     * its name plus a letter twice.
     */
    private List<HotCity> mHotCities = new ArrayList<>();

    /**
     * Replaced by a new object on every location outcome and sent to the adapter with
     * updateLocateState.
     */
    private LocatedCity mLocatedCity;
    /**
     * Holds LOCATING after initData and FAILURE after either failure path; the success path passes
     * LocateState.SUCCESS to the adapter without storing it here.
     */
    private int locateState ;

    /**
     * When the search text is empty this is the same list object as mAllCities; otherwise it is a
     * new list built by searchCity.
     */
    private List<City> mResults = new ArrayList<>();
    /**
     * Created by startLocation and dropped once its one result arrives, so a relocate builds a new one.
     */
    public AMapLocationClient mLocationClient = null;


    @Override
    protected CityContract.Presenter createPresenter() {
        return new CityPresenter();
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(),v -> finish());
        // Vertical and not reversed, so index 0, the located-city entry, sits at the top.
        mLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mBinding.cpCityRecyclerview.setLayoutManager(mLayoutManager);
        mBinding.cpCityRecyclerview.setHasFixedSize(true);

        // The section decoration has to stay at index 0 and the divider at index 1, because
        // afterTextChanged casts getItemDecorationAt(0) to SectionItemDecoration.
        SectionItemDecoration sectionItemDecoration = new SectionItemDecoration(this, mAllCities);
        mBinding.cpCityRecyclerview.addItemDecoration(sectionItemDecoration, 0);
        mBinding.cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(this), 1);

        // locateState is an int, so the adapter only gets its value at this moment; later states
        // reach the adapter only through updateLocateState.
        mAdapter = new CityListAdapter(this, mAllCities, mHotCities, locateState);

        mAdapter.autoLocate(true);
        mAdapter.setLayoutManager(mLayoutManager);
        mAdapter.setInnerListener(new InnerListener() {
            @Override
            public void onLocate(int position, City city) {
                // Returns the picked city's name under the extra "city" with RESULT_OK and closes
                // the picker.
                Intent intent = new Intent();
                intent.putExtra("city",city.getName());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onRelocate() {
                // Runs the permission check again, so a relocate after a denial can show the
                // consent dialog once more.
                initLocation();
            }

        });
        mBinding.cpCityRecyclerview.setAdapter(mAdapter);
        mBinding.cpCityRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The location item is refreshed once scrolling comes to rest, not on each
                // scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.refreshLocationItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        mBinding.cpSideIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(this));
        // Touches on the side index bar come back to onIndexChanged on this activity.
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay)
                .setOnIndexChangedListener(this);
        mSearchBox = findViewById(R.id.cp_search_box);
        mSearchBox.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text restores the full list. Otherwise only cities whose name starts with the text
        // are kept. With no match the decoration and the adapter both get the empty list.
        String keyword = s.toString();
        if (TextUtils.isEmpty(keyword)) {
            mResults = mAllCities;
            ((SectionItemDecoration) mBinding.cpCityRecyclerview.getItemDecorationAt(0)).setData(mResults);
            mAdapter.updateData(mResults);
        } else {
            mResults = searchCity(keyword);
            ((SectionItemDecoration) mBinding.cpCityRecyclerview.getItemDecorationAt(0)).setData(mResults);
            mAdapter.updateData(mResults);
        }
        // Jumping back to position 0 after each change keeps the first match in view instead of
        // keeping the old scroll offset.
        mBinding.cpCityRecyclerview.scrollToPosition(0);
    }

    /**
     * 按名称前缀筛选城市
     */
    private List<City> searchCity(final String keyword) {
        final List<City> result = new ArrayList<>();
        // Returns an empty list for empty input; afterTextChanged handles the empty case itself
        // and does not call this with it.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        // Only mAllCities is scanned, so mHotCities is not searched on its own, while the two
        // header entries are tested by their display names like any city.
        for (final City city : mAllCities) {
            final String name = city.getName();
            // This is a case-sensitive prefix match. A city named 南京 matches the keyword 南, but 济南
            // does not, because the keyword has to open the name.
            if (name.startsWith(keyword)) {
                result.add(city);
            }
        }
        return result;
    }

    private void getAllCities() {
        // Cities are appended province by province in resource order, and nothing is cleared
        // first, so every call adds the whole set again.
        String provinces[] = getResources().getStringArray(R.array.Province);
        int citiesId;
        for (String province : provinces) {
            // 每个省份名对应一个同名的城市数组资源
            citiesId = ResUtil.getId(province, "array");

            String[] cities = null;
            City city;
            // A province with no matching array resource gives an id of 0 or less and adds no
            // cities.
            if (citiesId > 0) {
                cities = getResources().getStringArray(citiesId);
                if (cities != null) {
                    for (String cityName : cities) {
                        // The province name fills all three remaining City fields.
                        city = new City(cityName, province, province, province);
                        mAllCities.add(city);
                    }
                }
            }
        }
    }

    @Override
    public void onIndexChanged(String s, int position) {
        // Scrolling is driven by the section string; the touched position is not used.
        mAdapter.scrollToSection(s);
    }

    @Override
    public void initData() {
        super.initData();
        if (mHotCities == null || mHotCities.isEmpty()) {
            mHotCities = new ArrayList<>();
            mHotCities.add(new HotCity("北京", "B","B"));
            mHotCities.add(new HotCity("上海", "S","S"));
            mHotCities.add(new HotCity("深圳", "S","S"));
            mHotCities.add(new HotCity("广州", "G","G"));
            mHotCities.add(new HotCity("济南", "J","J"));
            mHotCities.add(new HotCity("西安", "X","X"));
            mHotCities.add(new HotCity("天津", "T","T"));
            mHotCities.add(new HotCity("南京", "N","N"));
            mHotCities.add(new HotCity("武汉", "W","W"));
            mHotCities.add(new HotCity("杭州", "H","H"));
            mHotCities.add(new HotCity("苏州", "S","S"));
            mHotCities.add(new HotCity("成都", "C","C"));
        }
        // Location is started before the placeholder entry is built; its outcome comes through
        // callbacks that replace mLocatedCity.
        initLocation();
        mLocatedCity = new LocatedCity("正在定位","未知", "0");
        locateState = LocateState.LOCATING;
        // getAllCities runs first so that the two header entries can be inserted at the front
        // afterwards, which pushes every resource city down by two.
        getAllCities();

        mAllCities.add(0, mLocatedCity);
        mAllCities.add(1, new HotCity("热门城市", "未知", "0"));
        mResults = mAllCities;
    }


    private void initLocation(){
        // If the fine-location permission is already held, location starts at once and no dialog
        // is shown.
        if (TFUtils.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)){
            startLocation();
        }else{
            // Only the confirm button leads to a permission request. The other button just
            // dismisses the dialog and leaves the located entry as it was.
            DialogUtils.INSTANCE.showCommonDialog(this, "获取位置权限",
                    "以便为您根据位置推送个性化商品、服务推荐",
                    "不同意", "同意并设置", false, false,
                    new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClick(DialogFragment dialogFragment, View view) {
                            dialogFragment.dismiss();
                            if (view.getId() == cn.tofuls.shop.app.R.id.tv_confirm) {
                                //去设置
                                new RxPermissions(CityActivity.this)
                                        .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) {
                                                // A denial sets the failed placeholder and the
                                                // FAILURE state and pushes both to the adapter.
                                                if (permission.granted) {
                                                    startLocation();
                                                }else {
                                                    mLocatedCity = new LocatedCity("定位失败", "未知", "0");
                                                    locateState = LocateState.FAILURE;
                                                    mAdapter.updateLocateState(mLocatedCity, locateState);
                                                }
                                            }                            });
                            }
                        }
                    });
        }
    }

    /**
     * 开始定位
     */
    private void startLocation(){
        // A client still waiting for its result is restarted rather than building a new one.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
            return;
        }
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;

                // A null location or any non-zero error code goes to the failure branch.
                if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                    // A successful fix is also stored app-wide on App.context before the city name
                    // is shown.
                    App.context.setLocation(aMapLocation);
                    String city = aMapLocation.getCity();

                    mLocatedCity = new LocatedCity(city, "未知","0");
                    mAdapter.updateLocateState(mLocatedCity, LocateState.SUCCESS);
                }
                else {
                    mLocatedCity = new LocatedCity("定位失败", "未知","0");
                    locateState = LocateState.FAILURE;
                    mAdapter.updateLocateState(mLocatedCity, LocateState.FAILURE);
                }
            }
        };
        //初始化定位
        mLocationClient = new AMapLocationClient(App.context);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // The option and the listener are set before startLocation so that the first result
        // reaches the listener with these settings.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

}
