/*
 * Drives the live room screen under Robolectric against the shop server that ShopServerRule
 * provides, polling with await wherever an answer arrives asynchronously. The first test reaches
 * the room the way a user does. It signs in, launches the app and sends goToLiving from the My
 * tab's web view, then builds LiveActivity from the intent the main screen started. It then checks
 * the header and welcome line, sends a chat line, likes, follows, reports, and buys the first good
 * through HybridActivity, whose amount call must total 47.9. The second test changes the room's
 * shopId in the server data first and checks that a bought good still carries its goods.
 */
package com.tf.normeno.activity;

import static com.tf.normeno.ShopServerRule.await;
import static com.tf.normeno.activity.AfterSaleApplyActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normeno.api.bean.RoomGoodsBean;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.fragment.MyFragment;
import com.tf.normeno.server.ShopServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** A live room opened from the My tab's page: the room, its chat, like, follow, report, and a good bought from it. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /**
     * JUnit builds a new test object, and so a new rule, for each test method; the tests change
     * its data() before any screen asks for it.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Casts the view to TextView, so the id must belong to a TextView or the cast throws.
     */
    private static String text(LiveActivity room, int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    /**
     * Index i counts laid-out child views, not adapter positions, so it matches a chat row only
     * while the rows before it are all on screen; laidOut forces the layout that creates those
     * children.
     */
    private static String line(RecyclerView chat, int i) {
        return ((TextView) laidOut(chat).getChildAt(i).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void theRoomShowsItsShopAndChatAndTakesLikesFollowsReportsAndOrders() throws Exception {
        // Signs in before the launcher starts, so the app comes up with a user.
        AfterSaleApplyActivityTest.login();
        FragmentActivity main = LaunchApp.launchLauncher();
        // Only the MyFragment gets the goToLiving call, sent as if from its page with room 1001.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) HybridActivityTest.send(((MyFragment) f).getWebView(), "goToLiving", "{\"livingRoom\":\"1001\"}");
        }
        // peekNextStartedActivity leaves the intent in place, so the poll does not consume the
        // intent that getNextStartedActivity then takes.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        RecyclerView chat = room.findViewById(R.id.rv);
        // Waits for both the goods count and the single welcome row, since either may still be
        // empty right after setup.
        await(() -> text(room, R.id.tv_goods_count).equals("3") && chat.getAdapter().getItemCount() == 1);
        assertEquals("果然鲜旗舰店", text(room, R.id.tv_shop_name));
        assertEquals("1", text(room, R.id.tv_like));
        assertEquals("+关注", text(room, R.id.tv_follow));
        assertEquals("欢迎小张进入直播间", line(chat, 0));

        TextView input = room.findViewById(R.id.et_send);
        input.setText("橙子甜吗");
        // IME_ACTION_SEND plays the keyboard's send key; the line then comes back as a second chat
        // row with a prefix added before the text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals("你:橙子甜吗", line(chat, 1));

        room.findViewById(R.id.iv_like).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        room.findViewById(R.id.tv_follow).performClick();
        await(() -> text(room, R.id.tv_follow).equals("已关注"));
        room.findViewById(R.id.iv_menu).performClick();
        // The report entry sits in the menu's dialog, reached through the latest dialog
        // ShadowDialog recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.llReport).performClick();
        await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        room.findViewById(R.id.iv_goods).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        // Lays out the dialog's list so a view holder for position 0 exists to click.
        RecyclerView goodsRows = laidOut(goods.findViewById(R.id.rv));
        RecyclerView.ViewHolder first = goodsRows.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.tv_buy).performClick();
        // The buy tap starts HybridActivity without an await, so the intent is read at once.
        Intent order = shadowOf(room).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), order.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(HybridActivity.class, order).setup().get().findViewById(R.id.webview);
        // Type 0 asks for the order's init data, and its allGoods array is passed back unchanged
        // to doGetAmountInfo; the delta of 0.001 absorbs double rounding of 39.90 + 8 = 47.90.
        JSONObject init = HybridActivityTest.call(page, "getInitData", "{\"type\":\"0\"}").getJSONObject("data");
        assertEquals(47.9, HybridActivityTest.call(page, "doGetAmountInfo", "{\"data\":" + init.getJSONArray("allGoods") + "}")
                .getJSONObject("data").getDouble("totalAmount"), 0.001); // 39.90 and the freight 8

        // the first good's row (its tier tag) reused for a good that comes without tags
        ((RecyclerAdapter<RoomGoodsBean>) goodsRows.getAdapter()).getData().set(2, new Gson().fromJson(
                "{\"id\":\"6\",\"name\":\"快充充电宝 20000mAh\",\"price\":129,\"marketPrice\":169}", RoomGoodsBean.class));
        // Before the rebind, the holder still shows the one tag of its own good; binding the
        // tag-free item 2 into it must drop the tag list's adapter to null instead of keeping that
        // tag.
        assertEquals(1, ((RecyclerView) first.itemView.findViewById(R.id.rv_tag)).getAdapter().getItemCount());
        goodsRows.getAdapter().bindViewHolder(first, 2);
        assertNull(((RecyclerView) first.itemView.findViewById(R.id.rv_tag)).getAdapter());
    }

    @Test
    public void aGoodIsBoughtFromARoomWhoseInfoFailedToLoad() throws Exception {
        // Sets the first room's shopId to 99 before the room opens; the assertions then expect an
        // empty store name but the room's goods still in the order data.
        shop.data().getAsJsonArray("rooms").get(0).getAsJsonObject().addProperty("shopId", "99");
        // Opens the room straight from an intent with the roomId extra, with no login and no
        // launcher.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("roomId", "1001");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        // Only the goods count is awaited, as the shop fields are not checked here.
        await(() -> text(room, R.id.tv_goods_count).equals("3"));
        room.findViewById(R.id.iv_goods).performClick();
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_buy).performClick();
        // The order data travels as a JSON string extra whose key "0" holds allGoods, each entry a
        // store with its goods.
        JSONObject shopGoods = new JSONObject(shadowOf(room).getNextStartedActivity().getStringExtra("INTENT_HYBRID_DATA"))
                .getJSONObject("0").getJSONArray("allGoods").getJSONObject(0);
        assertEquals("", shopGoods.getString("store"));
        assertEquals("1", shopGoods.getJSONArray("goods").getJSONObject(0).getString("goodsId"));
    }
}
