/*
 * Opens the pages that menu entries lead to, a group landing page, a shop group, the shopping-card
 * list and a shop's home, each started from a bare host activity and then built with
 * MallActivityTest.open. rows settles pending work, lays the page's list out and returns the texts
 * it shows. Taps on rows are checked through the activity each starts and that intent's extras;
 * the shop-group test sets the app's location first so sorting by distance has a point to measure
 * from.
 */
package com.tf.normeno.activity;

import static com.tf.normeno.activity.MallActivityTest.open;
import static com.tf.normeno.activity.MallActivityTest.shown;
import static com.tf.normeno.activity.MallActivityTest.started;
import static com.tf.normeno.activity.MallActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.normeno.base.Constant;
import com.normeno.base.router.RouterUtils;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.app.App;
import com.xiaojinzi.component.impl.Router;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Pages a menu entry opens: a group landing page, a shop group, shopping cards; and a shop's home. */
@RunWith(RobolectricTestRunner.class)
public class GroupPagesTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * A plain activity used only as the context for the start calls that open each page.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    /** The list of a page, laid out tall enough to hold all its rows. */
    private static List<String> rows(Activity activity) throws InterruptedException {
        // Settling first lets server answers reach the adapter before layout; the fixed 2000-pixel
        // height must fit every row a test looks for.
        LaunchApp.settle();
        AfterSaleApplyActivityTest.laidOut(activity.findViewById(R.id.rv));
        return shown(activity.findViewById(R.id.rv));
    }

    @Test
    public void aGroupPageShowsBannersItsMenuAndRecommendedGoods() throws Exception {
        // The title passed here is what the navigation bar shows, checked below.
        HomeActivity.start(from, "精选", "1");
        HomeActivity page = open(from, HomeActivity.class);
        List<String> rows = rows(page);
        assertEquals("精选", shown(page.findViewById(R.id.navigation_bar)).get(0));
        assertTrue(rows.containsAll(List.of("品牌馆", "购物卡", "水果", "精选推荐", "赣南脐橙 新鲜当季", "纯棉四件套")));
        View list = page.findViewById(R.id.rv);
        // Each tap is checked by the extra it starts with: goods id, category id, child group id
        // and shopping-card page id, all values from the server's seed.
        tap(list, "赣南脐橙 新鲜当季");
        assertEquals("1", started(page, ProductDetailActivity.class).getStringExtra(Constant.INTENT_ID));
        tap(list, "水果");
        assertEquals("11", started(page, CategoryProductsActivity.class).getStringExtra("key_id"));
        tap(list, "品牌馆");
        assertEquals("2", started(page, GMenuActivity.class).getStringExtra("key_wid"));
        tap(list, "购物卡");
        assertEquals("3", started(page, ShoppingCardActivity.class).getStringExtra("INTENT_ID"));
    }

    @Test
    public void aShopGroupSortsItsShopsByDistanceFromTheLocatedPlaceAndSearchesShops() throws Exception {
        // Set before the page opens so the distance sort measures from this point.
        AMapLocation shenzhen = new AMapLocation("gps");
        shenzhen.setLatitude(22.54);
        shenzhen.setLongitude(113.95);
        App.context.setLocation(shenzhen);
        GMenuActivity.start(from, "品牌馆", "2");
        GMenuActivity group = open(from, GMenuActivity.class);
        List<String> byDefault = rows(group);
        assertTrue(byDefault.indexOf("果然鲜旗舰店") < byDefault.indexOf("优品数码专营店"));
        // Tapping the sort row switches to distance order: its label changes and the three shops
        // reorder by distance from the set point.
        tap(group.findViewById(R.id.rv), "默认排序");
        LaunchApp.settle();
        List<String> byDistance = rows(group);
        assertTrue(byDistance.contains("按距离排序"));
        assertTrue(byDistance.indexOf("优品数码专营店") < byDistance.indexOf("家居生活馆"));
        assertTrue(byDistance.indexOf("家居生活馆") < byDistance.indexOf("果然鲜旗舰店"));
        tap(group.findViewById(R.id.rv), "家居生活馆");
        assertEquals("3", started(group, ShopHomeActivity.class).getStringExtra(Constant.INTENT_ID));
        group.findViewById(R.id.layout_home_search).performClick();
        // From a shop group the search is flagged true through INTENT_BOOL; from a shop home it is
        // false and carries the shop id.
        assertTrue(started(group, SearchActivity.class).getBooleanExtra(Constant.INTENT_BOOL, false));
    }

    @Test
    public void theShoppingCardRouteListsTheCards() throws Exception {
        // Goes through the router's host and path, as a menu entry does, rather than starting the
        // class directly.
        Router.with(from).host("main").path("shoppingCard").putString("INTENT_TITLE", "购物卡").putString("INTENT_ID", "3").forward();
        ShoppingCardActivity cards = open(from, ShoppingCardActivity.class);
        assertEquals("购物卡", shown(cards.findViewById(R.id.navigation_bar)).get(0));
        assertTrue(rows(cards).containsAll(List.of("100元购物卡", "￥100.00", "500元购物卡", "￥500.00")));
    }

    @Test
    public void aShopHomeShowsItsListsAndSearchesInTheShop() throws Exception {
        RouterUtils.INSTANCE.toShopHome(from, "3");
        ShopHomeActivity shop = open(from, ShopHomeActivity.class);
        assertTrue(rows(shop).containsAll(List.of("家居生活馆", "厨房好物", "舒适床品", "不粘炒锅 32cm", "乳胶枕")));
        tap(shop.findViewById(R.id.rv), "乳胶枕");
        // Only a non-empty goods id is required here.
        assertFalse(started(shop, ProductDetailActivity.class).getStringExtra(Constant.INTENT_ID).isEmpty());
        shop.findViewById(R.id.layout_home_search).performClick();
        Intent search = started(shop, SearchActivity.class);
        assertEquals("3", search.getStringExtra(Constant.INTENT_ID));
        // The default passed is true, so the assertion proves the extra was set to false.
        assertFalse(search.getBooleanExtra(Constant.INTENT_BOOL, true));
    }
}
