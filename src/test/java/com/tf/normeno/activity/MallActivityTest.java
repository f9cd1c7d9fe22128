/*
 * Checks where the home menu and the mall screen lead, finding views by the text they show. tap
 * climbs from a matching TextView to the nearest ancestor with a click listener, started takes the
 * next intent an activity started and checks its class, and open builds the activity for that
 * intent and settles it. The first test taps three home menu entries and checks each intent's
 * target and extras. The second opens the mall from a plain activity, compares its text with the
 * feed the service returns for MALL, and walks its bottom tabs. It then checks the intents that
 * its classify button, menu cells, hot slot and brand goods start, and the price decimals of two
 * brand goods.
 */
package com.tf.normeno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.tf.normeno.fragment.ChatListFragment;
import com.tf.normeno.fragment.MyFragment;
import com.tf.normeno.fragment.ShoppingCarFragment;
import com.tf.normeno.server.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home menu's routes, and the mall its shop entry opens: feed, tabs and where its parts lead. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {
    /**
     * JUnit builds a new rule for each test; the mall test edits its data() before the mall opens.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Texts of all TextViews under root, in layout order.
     */
    static List<String> shown(View root) {
        List<String> list = new ArrayList<>();
        for (TextView text : LaunchApp.texts(root)) list.add(text.getText().toString());
        return list;
    }

    /** Taps the cell or row showing label (the first one in layout order). */
    static void tap(View root, String label) {
        // The first TextView whose text equals label wins, so a label shown twice only ever hits
        // its first cell.
        for (TextView text : LaunchApp.texts(root)) {
            if (!text.getText().toString().equals(label)) continue;
            // Climbs from the text towards the root until a view has a click listener, since the
            // listener may sit on a row or cell rather than on the label itself.
            View v = text;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            return;
        }
        // Reached only when no TextView under root shows label.
        throw new AssertionError("not shown: " + label);
    }

    /** The intent `from` started last, checked to open cls. */
    static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen `from` started, as the system would, and lets its first answers arrive. */
    static <T extends Activity> T open(Activity from, Class<T> cls) throws InterruptedException {
        // settle after setup lets the screen's first asynchronous answers arrive before the caller
        // reads it.
        T activity = Robolectric.buildActivity(cls, started(from, cls)).setup().get();
        LaunchApp.settle();
        return activity;
    }

    @Test
    public void theHomeMenuOpensTheMallACategoryOrAWebPageByEntry() throws Exception {
        FragmentActivity main = LaunchApp.launchLauncher();
        View menu = LaunchApp.currentTab(main).getView().findViewById(R.id.vp_menu);
        // The menu pager of the Home tab is where the entries are looked for.
        tap(menu, "新品上市");
        Intent goods = started(main, CategoryProductsActivity.class);
        // The 新品上市 entry opens the goods list with key_id "new" and the key_new flag set.
        assertEquals("new", goods.getStringExtra("key_id"));
        assertTrue(goods.getBooleanExtra("key_new", false));
        tap(menu, "直播");
        Intent web = started(main, HybridActivity.class);
        // The 直播 entry opens the web screen on the categoryhome page with type CATEGORY_LIVING.
        assertEquals("categoryhome", web.getStringExtra("INTENT_HYBRID_HTML"));
        assertEquals("CATEGORY_LIVING", web.getStringExtra("INTENT_HYBRID_TYPE"));
        tap(menu, "网上商城");
        assertEquals("MALL", started(main, MallActivity.class).getStringExtra(MallActivity.KEY_TYPE));
    }

    @Test
    public void theMallShowsItsFeedAndTabsAndLeadsOnToCategoriesGoodsAndShops() throws Exception {
        // two goods of a brand shop at prices whose cents a double times 100 lands just below
        JsonArray goods = server.data().getAsJsonArray("goods");
        // As doubles, 19.9 × 100 gives 1989.9999999999998 and 8.2 × 100 gives 819.9999999999999,
        // so cutting off the fraction would show .89 and .19; the checks further down expect .90
        // and .20.
        goods.get(3).getAsJsonObject().addProperty("price", 19.9);
        goods.get(4).getAsJsonObject().addProperty("price", 8.2);
        // A plain activity serves as the one that starts the mall, so the intent can be taken from
        // its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the mall with its title and its type, MALL.
        MallActivity.start(from, "网上商城", "MALL");
        MallActivity mall = open(from, MallActivity.class);
        View root = mall.getWindow().getDecorView();
        // the feed the stand-in computes for the mall's type
        JsonObject feed = ((TFApiService) TFRetrofitManager.INSTANCE.getService())
                .getHomePageData(new HomeBody("MALL", null)).blockingFirst().getData().getAsJsonObject();
        List<String> screen = shown(root);
        // The title passed to start must be the first text on screen.
        assertEquals("网上商城", screen.get(0));
        for (String list : Arrays.asList("menus", "gmenus", "shopList")) {
            for (JsonElement e : feed.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                // shopList entries carry shopname, menus and gmenus entries carry name.
                assertTrue(screen.contains(o.get(o.has("shopname") ? "shopname" : "name").getAsString()));
            }
        }
        // The hot slot shows the first good of itemList_1 and the ranking slot the first of
        // itemList_4.
        assertEquals(feed.getAsJsonArray("itemList_1").get(0).getAsJsonObject().get("name").getAsString(),
                ((TextView) mall.findViewById(R.id.tv_hot_name)).getText().toString());
        assertEquals(feed.getAsJsonArray("itemList_4").get(0).getAsJsonObject().get("name").getAsString(),
                ((TextView) mall.findViewById(R.id.tv_ranking_name)).getText().toString());
        assertTrue(screen.contains("好物清单"));

        // the other tabs: chats, cart, my
        View bar = mall.findViewById(R.id.bottom_view);
        List<Class<?>> pages = Arrays.asList(ChatListFragment.class, ShoppingCarFragment.class, MyFragment.class);
        for (int i = 1; i <= 3; i++) {
            ((View) LaunchApp.texts(bar).get(i).getParent().getParent()).performClick();
            LaunchApp.settle();
            // Only the resumed fragment in pager_main is the page on show, so only that one is
            // checked.
            for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.pager_main && f.isResumed()) assertEquals(pages.get(i - 1), f.getClass());
            }
        }
        ((View) LaunchApp.texts(bar).get(0).getParent().getParent()).performClick();
        // Returns to the first tab so the feed's cells are on screen for the taps below.
        LaunchApp.settle();

        mall.findViewById(R.id.iv_home_classify).performClick();
        // Taking this intent keeps it from being read by the next started check.
        started(mall, ClassifyActivity.class);
        tap(root, "数码电器");
        // Each tap below checks a different screen and the id extra it receives.
        assertEquals("2", started(mall, CategoryProductsActivity.class).getStringExtra("key_id"));
        tap(root, "模板");
        assertEquals("2", started(mall, GMenuActivity.class).getStringExtra("key_wid"));
        tap(root, "红包");
        assertEquals("3", started(mall, ShoppingCardActivity.class).getStringExtra("INTENT_ID"));
        mall.findViewById(R.id.iv_hot).performClick();
        assertEquals("hot", started(mall, CategoryProductsActivity.class).getStringExtra("key_id"));
        // Finds the brand row by its shop name; the text's parent holds both decimal views.
        View brand = (View) LaunchApp.texts(mall.findViewById(R.id.rv_brand)).stream()
                .filter(t -> t.getText().toString().equals("优品数码专营店")).findFirst().get().getParent();
        // 19.9 must show .90 and 8.2 must show .20, the cents kept despite the double error shown
        // above.
        assertEquals(".90", ((TextView) brand.findViewById(R.id.tv_first_decimal)).getText().toString());
        assertEquals(".20", ((TextView) brand.findViewById(R.id.tv_second_decimal)).getText().toString());
        // Looking only inside rv_brand keeps a good of the same name elsewhere from being tapped.
        tap(mall.findViewById(R.id.rv_brand), "智能手机 X1");
        assertEquals("4", started(mall, ProductDetailActivity.class).getStringExtra("INTENT_ID"));
    }
}
