/*
 * Robolectric tests of the search screen and the category goods list, backed by ShopServerRule's
 * server. SearchActivity is set up only by its intent: with no extras it searches all goods,
 * Constant.INTENT_ID limits goods to one shop, and Constant.INTENT_BOOL switches it to shop
 * search. Each search types a keyword, taps search and reads the RecyclerView's adapter, which
 * rows has laid out first so that view holders exist. The category test adds goods to the server's
 * data before the activity loads, then pages through them with SmartRefreshLayout.
 */
package com.tf.normeno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normeno.base.Constant;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.adapter.ProductListAdapter;
import com.tf.normeno.adapter.SearchShopAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.normeno.server.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Searching goods (everywhere, in one shop), searching shops, and a category's goods list. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Without a measure and layout the RecyclerView creates no child rows and
     * findViewHolderForAdapterPosition finds nothing, so a fixed 1080 by 4000 size is forced.
     */
    private static RecyclerView rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * The keyword is set on et_search before tv_search is tapped, so an empty string sends an
     * empty search.
     */
    private SearchActivity search(Intent intent, String keyword) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
        return activity;
    }

    @Test
    public void searchesGoodsEverywhereOrInOneShopAndShops() {
        Intent everywhere = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        RecyclerView goods = rows(search(everywhere, "脐橙"));
        ShopServerRule.await(() -> goods.getAdapter().getItemCount() > 0);
        // Exactly one goods item matches 脐橙 in the server's data.
        assertEquals(1, goods.getAdapter().getItemCount());

        Intent inShop = new Intent(everywhere).putExtra(Constant.INTENT_ID, "2");
        // An empty keyword inside shop 2 lists that shop's goods, and every row's shop id must be
        // 2.
        RecyclerView shopGoods = rows(search(inShop, ""));
        ShopServerRule.await(() -> shopGoods.getAdapter().getItemCount() > 0);
        for (int i = 0; i < shopGoods.getAdapter().getItemCount(); i++) {
            assertEquals("2", ((ProductListAdapter) shopGoods.getAdapter()).getData().get(i).getShop().getId());
        }
        // the row of the phone (a purchase limit) reused for the power bank (no tags) shows no limit
        RecyclerView.ViewHolder row = shopGoods.findViewHolderForAdapterPosition(0);
        // Position 0 is the phone, whose limit tag shows. Binding position 2 into that same holder
        // copies what reuse does, and the tag and limit text must be hidden again rather than left
        // VISIBLE.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_tag_limit).getVisibility());
        ((RecyclerView.Adapter) shopGoods.getAdapter()).bindViewHolder(row, 2);
        assertEquals("快充充电宝 20000mAh", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_tag_limit).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_limit).getVisibility());

        // INTENT_BOOL set to true turns the same screen into a shop search, with a
        // SearchShopAdapter.
        Intent shops = new Intent(everywhere).putExtra(Constant.INTENT_BOOL, true);
        RecyclerView shopRows = rows(search(shops, "旗舰"));
        ShopServerRule.await(() -> shopRows.getAdapter().getItemCount() > 0);
        assertTrue(((SearchShopAdapter) shopRows.getAdapter()).getData().get(0).getShopname().contains("旗舰"));
    }

    @Test
    public void aCategoryListLoadsPageByPageAndStopsWhenAllItsGoodsAreShown() throws Exception {
        // 26 goods in category 1: its 3 in the seed and 23 more like the first
        JsonArray goods = server.data().getAsJsonArray("goods");
        // Each copy of goods[0] gets an id from 100 to 122, so no two share an id; they are added
        // to server.data() before the activity starts, so its first request already sees them.
        for (int i = 0; i < 23; i++) {
            JsonObject more = goods.get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", String.valueOf(100 + i));
            goods.add(more);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryProductsActivity.class)
                .putExtra("key_title", "生鲜水果").putExtra("key_id", "1").putExtra("key_sort_id", true);
        CategoryProductsActivity activity = Robolectric.buildActivity(CategoryProductsActivity.class, intent).setup().get();
        RecyclerView rv = rows(activity);
        ShopServerRule.await(() -> rv.getAdapter().getItemCount() > 0);
        // The first page brings 20 of the 26. autoLoadMore returns true while a load can start,
        // and the second page brings the count to 26.
        assertEquals(20, rv.getAdapter().getItemCount());
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        ShopServerRule.await(() -> rv.getAdapter().getItemCount() == 26);
        // Once all 26 are shown, autoLoadMore refuses. A refresh then reloads only the first page,
        // so the count drops back to 20.
        assertFalse(refresh.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the footer's finish animation
        assertTrue(refresh.autoRefresh());
        ShopServerRule.await(() -> rv.getAdapter().getItemCount() == 20);
    }
}
