/*
 * Drives the shopping cart screen under Robolectric. Each test logs in through the Retrofit
 * service, adds cart lines through the API, launches ShoppingCartActivity and calls
 * LaunchApp.settle before reading any view. Shop rows and their nested line lists reuse the same
 * view ids, so the static helpers search the whole view tree and pick a match by its position in
 * depth-first order. Every tap is followed by a settle, so the next assertion sees the screen
 * after the click's work has run.
 */
package com.tf.normeno.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normeno.api.TFApiService;
import com.normeno.api.bean.CartBean;
import com.normeno.api.body.AddCartBody;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.activity.HybridActivity;
import com.tf.normeno.activity.ShoppingCartActivity;
import com.tf.normeno.adapter.ShoppingCarAdapter;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The cart: lines by shop, quantity, checked lines and their total, checkout, delete. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarFragmentTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Collects every view with the given id in depth-first pre-order: the view itself first, then
     * each child's subtree from left to right. A tree with no match yields an empty list. For
     * example, two shop rows that each hold a tv_shop_name give index 0 to the first row and index
     * 1 to the second.
     */
    private static List<View> all(View view, int id) {
        List<View> list = new ArrayList<>();
        if (view.getId() == id) list.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return list;
    }

    /**
     * The index counts matches in the order that all returns them. An index past the last match
     * throws IndexOutOfBoundsException, and a match that is not a TextView throws
     * ClassCastException.
     */
    private static String text(View view, int id, int index) {
        return ((TextView) all(view, id).get(index)).getText().toString();
    }

    /**
     * performClick runs the click listener at once. The settle then lets any asynchronous work
     * that the click started finish before the caller asserts.
     */
    private static void tap(View view) throws Exception {
        view.performClick();
        LaunchApp.settle();
    }

    @Test
    public void cartListsLinesByShopChangesQuantityTotalsCheckedLinesChecksOutAndDeletes() throws Exception {
        TFApiService api = (TFApiService) TFRetrofitManager.INSTANCE.getService();
        // The cart calls need a logged-in user, so the login result is stored in MMKVUtils before
        // any addCart call.
        MMKVUtils.INSTANCE.setUser(api.doPasswordLogin("13800000001", "123456", null).blockingFirst().getData());
        // Adds one good each from two different shops, which the assertions below expect to see as
        // two shop rows.
        api.addCart(new AddCartBody("1", 1, "101", Collections.emptyList())).blockingFirst();
        api.addCart(new AddCartBody("5", 1, "501", Collections.emptyList())).blockingFirst();

        Activity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // setup only brings the activity to the resumed state; the cart content is read only after
        // settle.
        LaunchApp.settle();
        View root = activity.findViewById(R.id.fm);
        assertEquals("果然鲜旗舰店", text(root, R.id.tv_shop_name, 0));
        assertEquals("优品数码专营店", text(root, R.id.tv_shop_name, 1));
        assertEquals("赣南脐橙 新鲜当季", text(root, R.id.tv_name, 0));
        // No line is checked on first display, so the total starts at zero.
        assertEquals("合计：￥0.00", text(root, R.id.tv_total, 0));

        tap(all(root, R.id.iv_num_add).get(0));
        assertEquals("2", text(root, R.id.tv_num, 0));
        // The check comes after the quantity change, so the total must use quantity 2: 79.80 for
        // the goods plus 8.00 freight.
        tap(all(root, R.id.iv_check).get(0));
        assertEquals("合计：￥87.80", text(root, R.id.tv_total, 0)); // 2 x 39.90 and the freight 8

        tap(root.findViewById(R.id.tv_submit));
        // getNextStartedActivity removes the intent from Robolectric's queue, so it can be read
        // only once.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("comfirmOrder", order.getStringExtra("INTENT_HYBRID_HTML"));
        // The order data is a JSON object keyed by index strings. Key "0" holds the first entry,
        // and the first object in its allGoods array names the store and lists its goods with
        // their quantities.
        JSONObject shopGoods = new JSONObject(order.getStringExtra("INTENT_HYBRID_DATA")).getJSONObject("0")
                .getJSONArray("allGoods").getJSONObject(0);
        assertEquals("果然鲜旗舰店", shopGoods.getString("store"));
        assertEquals(1, shopGoods.getJSONArray("goods").length());
        assertEquals(2, shopGoods.getJSONArray("goods").getJSONObject(0).getInt("quantity"));

        // In edit mode the submit button reads as delete, so the next tap removes the checked line
        // instead of ordering it.
        tap(root.findViewById(R.id.tv_edit));
        assertEquals("删除", text(root, R.id.tv_submit, 0));
        tap(root.findViewById(R.id.tv_submit));
        assertEquals(1, all(root, R.id.tv_name).size());
        assertEquals("降噪蓝牙耳机", text(root, R.id.tv_name, 0));
        // Removing a shop's only line also removes that shop's row.
        assertFalse(all(root, R.id.tv_shop_name).stream().anyMatch(v -> ((TextView) v).getText().toString().equals("果然鲜旗舰店")));
        // The list stays visible because the other shop still has a line.
        assertTrue(root.findViewById(R.id.rv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aReusedShopRowOrLineShowsOnlyItsOwnShopAndTags() throws Exception {
        TFApiService api = (TFApiService) TFRetrofitManager.INSTANCE.getService();
        MMKVUtils.INSTANCE.setUser(api.doPasswordLogin("13800000001", "123456", null).blockingFirst().getData());
        api.addCart(new AddCartBody("1", 1, "101", Collections.emptyList())).blockingFirst();
        api.addCart(new AddCartBody("5", 1, "501", Collections.emptyList())).blockingFirst();
        api.addCart(new AddCartBody("6", 1, "601", Collections.emptyList())).blockingFirst();
        Activity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        LaunchApp.settle();
        // The outer rv holds the shop rows. Each row has its own rv of lines under the same id, so
        // the inner list is looked up from a row's itemView.
        RecyclerView shops = activity.findViewById(R.id.fm).findViewById(R.id.rv);

        // the earphones' line (spend-and-save tiers) reused for the power bank's (none)
        RecyclerView lines = shops.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
        RecyclerView.ViewHolder line = lines.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, line.itemView.findViewById(R.id.tv_tag_reduce).getVisibility());
        ((RecyclerView.Adapter) lines.getAdapter()).bindViewHolder(line, 1);
        // Binding a new position to the same holder must reset the tag's visibility; otherwise the
        // earlier line's tier tag would still show.
        assertEquals(View.GONE, line.itemView.findViewById(R.id.tv_tag_reduce).getVisibility());

        // the first shop's row reused for a shop with no lines shows neither its name nor its lines
        ((ShoppingCarAdapter) shops.getAdapter()).getData().set(0, new CartBean("家居生活馆", Collections.emptyList()));
        // The data list is changed in place without any notify call, so the direct bindViewHolder
        // call rebinds the existing holder with the new bean.
        RecyclerView.ViewHolder row = shops.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) shops.getAdapter()).bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_shop_name).getVisibility());
        // A shop with no lines leaves its nested list without an adapter.
        assertNull(((RecyclerView) row.itemView.findViewById(R.id.rv)).getAdapter());
    }

    @Test
    public void theCartBackFromTheBackStackListsItsLinesAgain() throws Exception {
        TFApiService api = (TFApiService) TFRetrofitManager.INSTANCE.getService();
        MMKVUtils.INSTANCE.setUser(api.doPasswordLogin("13800000001", "123456", null).blockingFirst().getData());
        api.addCart(new AddCartBody("1", 1, "101", Collections.emptyList())).blockingFirst();
        FragmentActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        LaunchApp.settle();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Replacing the cart with an empty Fragment and adding the change to the back stack
        // destroys the cart's view but keeps the fragment on the stack.
        fm.beginTransaction().replace(R.id.fm, new Fragment()).addToBackStack(null).commit();
        // Runs the commit now, so the pop below has a back stack entry to undo.
        fm.executePendingTransactions();
        fm.popBackStackImmediate(); // the cart's view is created again, its EventBus registration kept
        LaunchApp.settle();
        // After the settle, the recreated view shows the first line's name again.
        assertEquals("赣南脐橙 新鲜当季", text(activity.findViewById(R.id.fm), R.id.tv_name, 0));
    }
}
