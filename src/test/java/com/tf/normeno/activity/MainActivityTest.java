/*
 * Checks the launcher's main screen: its four bottom-bar titles, the Home feed, tab switching, a
 * guest's empty cart and the My tab's web page. Screen text is gathered with LaunchApp.texts, and
 * the expected feed is fetched again through the same Retrofit service, so the assertions follow
 * whatever the server returns rather than fixed strings. The second test empties the Home footer's
 * tags in the server data before launch and checks that the feed still renders.
 */
package com.tf.normeno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normeno.api.TFApiService;
import com.normeno.api.body.HomeBody;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.fragment.HomeFragment;
import com.tf.normeno.fragment.LogisticsFragment;
import com.tf.normeno.fragment.MyFragment;
import com.tf.normeno.fragment.ShoppingCarFragment;
import com.tf.normeno.server.ShopServer;
import com.tf.normeno.webview.CustomWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Collects the text of every TextView under view, in the order LaunchApp.texts yields them.
     */
    private static List<String> shown(View view) {
        List<String> list = new ArrayList<>();
        for (TextView text : LaunchApp.texts(view)) list.add(text.getText().toString());
        return list;
    }

    @Test
    public void launcherShowsFourTabsTheHomeFeedFromTheServerAndEachTabsFragment() throws Exception {
        FragmentActivity activity = LaunchApp.launchLauncher();
        assertEquals(MainActivity.class, activity.getClass());
        View bar = activity.findViewById(R.id.bottom_view);
        // The bar must show exactly these four titles in this order and no other text.
        assertEquals(Arrays.asList(activity.getString(R.string.tabbar_home_title), activity.getString(R.string.tabbar_msg_title),
                activity.getString(R.string.tabbar_shopping_car_title), activity.getString(R.string.tabbar_my_title)), shown(bar));

        // the Home tab shows the feed the stand-in computes for "首页"
        Fragment home = LaunchApp.currentTab(activity);
        assertEquals(HomeFragment.class, home.getClass());
        // Fetches the 首页 feed directly and waits for it with blockingFirst.
        JsonObject feed = ((TFApiService) TFRetrofitManager.INSTANCE.getService())
                .getHomePageData(new HomeBody("首页", null)).blockingFirst().getData().getAsJsonObject();
        List<String> screen = shown(home.getView());
        // Every gmenus name must be on screen; only the first shop and the first item are checked.
        for (JsonElement menu : feed.getAsJsonArray("gmenus")) {
            assertTrue(screen.contains(menu.getAsJsonObject().get("name").getAsString()));
        }
        assertTrue(screen.contains(feed.getAsJsonArray("shopList").get(0).getAsJsonObject().get("shopname").getAsString()));
        assertTrue(screen.contains(feed.getAsJsonArray("itemList").get(0).getAsJsonObject().get("name").getAsString()));

        // a tab tapped shows its fragment
        List<Class<?>> pages = Arrays.asList(LogisticsFragment.class, ShoppingCarFragment.class, MyFragment.class);
        // Starts at 1 to skip Home, which is already shown, so tab i is expected to show pages[i -
        // 1].
        for (int i = 1; i <= 3; i++) {
            ((View) LaunchApp.texts(bar).get(i).getParent().getParent()).performClick();
            // The clicked view is two parents above the tab's title; settle lets the fragment
            // change finish before currentTab is read.
            LaunchApp.settle();
            Fragment tab = LaunchApp.currentTab(activity);
            assertEquals(pages.get(i - 1), tab.getClass());
            // The tapped title must now be selected.
            assertTrue(LaunchApp.texts(bar).get(i).isSelected());
        }
        // the cart of a guest shows its empty state, the My tab its web app
        Fragment cart = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingCarFragment).findFirst().get();
        // No one is logged in here, so the cart's list must not be visible.
        assertTrue(cart.getView().findViewById(R.id.rv).getVisibility() != View.VISIBLE);
        CustomWebView web = ((MyFragment) LaunchApp.currentTab(activity)).getWebView();
        // After the loop the current tab is My, the last one tapped.
        assertEquals(CustomWebView.PAGES + "index.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theHomeFeedShowsWhenItsFooterHasNoTags() throws Exception {
        // Replaces the footer's tags with an empty array before the launcher starts, so the first
        // load already sees it.
        shop.data().getAsJsonObject("pages").getAsJsonObject("首页").getAsJsonObject("footer").add("tags", new JsonArray());
        // Launches the app and reads the text of the Home tab.
        List<String> screen = shown(LaunchApp.currentTab(LaunchApp.launchLauncher()).getView());
        assertTrue(screen.contains("果然鲜旗舰店"));
        assertTrue(screen.contains("赣南脐橙 新鲜当季"));
    }
}
