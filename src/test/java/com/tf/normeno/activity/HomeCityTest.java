/*
 * Checks the city shown in the home page title: one set by a location fix, one picked in
 * CityActivity and sent back as an activity result, and the default used when the location
 * permission is refused. Fixes are handed straight to the AMap client's listeners by locate, since
 * the SDK sends none under Robolectric. The first test also checks the picker's retry, search and
 * hot cities, and ends with the classify icon.
 */
package com.tf.normeno.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.normeno.network.interceptor.HeaderInterceptor;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.fragment.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The home title's city: located, defaulted when location is refused, or picked from the city list; the classify icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeCityTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /** The AMap SDK never answers under Robolectric: hands the listeners the app gave the client a fix (a failure if city is null), as the SDK does. */
    static void locate(AMapLocationClient client, String city, double lat, double lng) throws Exception {
        // A failure code is set only when city is null, which makes the picker show its
        // failed-location entry.
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity(city);
        if (city == null) fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Finds the client's fields whose type lies in the SDK's com.loc package, then every
        // ArrayList field of that object, and calls each element as a listener; a non-listener
        // element would throw ClassCastException.
        for (Field f : client.getClass().getDeclaredFields()) {
            if (!f.getType().getName().startsWith("com.loc")) continue;
            f.setAccessible(true);
            Object sdk = f.get(client);
            for (Field g : sdk.getClass().getDeclaredFields()) {
                if (g.getType() != ArrayList.class) continue;
                g.setAccessible(true);
                // Iterating a copy keeps the loop valid if a listener removes itself during the
                // call.
                for (Object l : new ArrayList<>((List<?>) g.get(sdk))) ((AMapLocationListener) l).onLocationChanged(fix);
            }
        }
    }

    private static String title(Fragment home) {
        // Needs the fragment's view to exist, so only after the activity is set up.
        return ((TextView) home.getView().findViewById(R.id.nav_member_title)).getText().toString();
    }

    @Test
    public void theLocatedCityShowsAndAPickedCityReplacesIt() throws Exception {
        // Granted before launch so the home page starts locating without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity main = LaunchApp.launchLauncher();
        HomeFragment home = (HomeFragment) LaunchApp.currentTab(main);
        // The fix sets the title and the coordinates the header interceptor attaches to requests;
        // delta 0 requires the exact values.
        locate(home.mLocationClient, "上海市", 31.23, 121.47);
        assertEquals("上海市", title(home));
        assertEquals(31.23, HeaderInterceptor.Companion.getLatitude(), 0);
        assertEquals(121.47, HeaderInterceptor.Companion.getLongitude(), 0);

        View city = home.getView().findViewById(R.id.nav_member_title);
        while (!city.hasOnClickListeners()) city = (View) city.getParent();
        city.performClick();
        // The picker is started for a result; its intent is reused to build CityActivity and later
        // to deliver the result.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), request.intent.getComponent().getClassName());
        CityActivity picker = Robolectric.buildActivity(CityActivity.class, request.intent).setup().get();
        RecyclerView list = AfterSaleApplyActivityTest.laidOut(picker.findViewById(R.id.cp_city_recyclerview));
        // a failed fix, then a tap on it locates again
        locate(picker.mLocationClient, null, 0, 0);
        LaunchApp.settle();
        MallActivityTest.tap(AfterSaleApplyActivityTest.laidOut(list), "定位失败");
        LaunchApp.settle();
        locate(picker.mLocationClient, "上海市", 31.23, 121.47);
        LaunchApp.settle();
        AfterSaleApplyActivityTest.laidOut(list);
        assertEquals("上海市", MallActivityTest.shown(list).get(0));
        // a name no city has lists nothing, then a prefix lists its city
        ((TextView) picker.findViewById(R.id.cp_search_box)).setText("纽约");
        AfterSaleApplyActivityTest.laidOut(list);
        assertEquals(List.of(), MallActivityTest.shown(list));
        ((TextView) picker.findViewById(R.id.cp_search_box)).setText("广");
        AfterSaleApplyActivityTest.laidOut(list);
        LaunchApp.settle();
        assertEquals(List.of("广州"), MallActivityTest.shown(list));
        MallActivityTest.tap(list, "广州");
        // Activities built separately exchange no results here, so the picker's result code and
        // intent are handed to main by hand, which updates the title.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("广州", title(home));
        // Opened without the home page's request; tapping a hot city still sets the "city" result
        // extra.
        CityActivity hot = Robolectric.buildActivity(CityActivity.class).setup().get();
        MallActivityTest.tap(AfterSaleApplyActivityTest.laidOut(hot.findViewById(R.id.cp_city_recyclerview)), "深圳");
        assertEquals("深圳", shadowOf(hot).getResultIntent().getStringExtra("city"));

        // the classify icon beside the search bar opens the category tree
        home.getView().findViewById(R.id.iv_home_classify).performClick();
        MallActivityTest.started(main, ClassifyActivity.class);
    }

    @Test
    public void aRefusedLocationShowsTheDefaultCity() throws Exception {
        // With the rationale flag on, the app first shows its own explanation dialog, and
        // confirming it leads to the permission request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        FragmentActivity main = LaunchApp.launchLauncher();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).getDialog().findViewById(R.id.tv_confirm).performClick();
        }
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // The denial is fed back with the request code the activity used; the title then falls
        // back to the default city.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        LaunchApp.settle();
        assertEquals("深圳市", title(LaunchApp.currentTab(main)));
    }
}
