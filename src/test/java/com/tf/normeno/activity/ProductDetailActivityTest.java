/*
 * Robolectric tests that open ProductDetailActivity through the router, backed by the
 * ShopServerRule's server, and check what the page shows and where its buttons lead. Each test
 * makes a plain Activity as the caller and reaches the product page with open or failed. It then
 * clicks views and reads TextViews, the latest dialog and toast, and the intents the page started.
 * Tests that need a signed-in user call AfterSaleApplyActivityTest.login before opening the page.
 * The call helper drives a HybridActivity through the JavaScript bridge that CustomWebView
 * exports, so the order and address pages can answer the way their web pages would.
 */
package com.tf.normeno.activity;

import static com.tf.normeno.activity.MallActivityTest.started;
import static com.tf.normeno.activity.MallActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normeno.api.TFApiService;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.router.RouterUtils;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.webview.CustomWebView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** A product page opened by its route: what it shows, favourite, spec, address and freight, cart, buy, chat, comments. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /** Opens the product page the way a goods row does (route main/productDetail) and waits for it to load. */
    private static ProductDetailActivity open(String id) throws InterruptedException {
        // The bare Activity is the caller, so the route starts ProductDetailActivity from it just
        // as a goods row would; MallActivityTest.open then builds the activity from the intent
        // that was started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.INSTANCE.toProductDetail(from, id);
        ProductDetailActivity activity = MallActivityTest.open(from, ProductDetailActivity.class);
        // The name view stays empty until the product has loaded, so a non-empty name marks the
        // end of the load; the first comment and the favourite icon can arrive later and are
        // awaited on their own.
        ShopServerRule.await(() -> text(activity, R.id.tv_product_name).length() > 0);
        return activity;
    }

    /** A product page whose product failed to load (no such product). */
    private static ProductDetailActivity failed() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // There is no wait here, because a product that fails to load never fills the name and an
        // await on it would not end.
        RouterUtils.INSTANCE.toProductDetail(from, "999");
        return MallActivityTest.open(from, ProductDetailActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Calls the web page's bridge as the page does; gives the script the page gets back. */
    private static String call(HybridActivity page, String method, JSONObject params) throws Exception {
        // The bridge is fetched from the shadow under the CustomWebView.EXPORT name and is only
        // known as Object, so its call(String) method is found and invoked by reflection.
        ShadowWebView web = shadowOf((CustomWebView) page.findViewById(R.id.webview));
        Object bridge = web.getJavascriptInterface(CustomWebView.EXPORT);
        Method call = bridge.getClass().getMethod("call", String.class);
        call.setAccessible(true);
        // The message is the JSON the page sends, with method, params and callbackId; the
        // callbackId is the method name, so the reply script names it. With null params,
        // JSONObject.put removes the key, so navBack is sent with no params at all.
        call.invoke(bridge, new JSONObject().put("method", method).put("params", params).put("callbackId", method).toString());
        // Work posted by the bridge runs before the last evaluated script is read, so the string
        // returned is this call's reply and not an earlier script.
        LaunchApp.settle();
        return web.getLastEvaluatedJavascript();
    }

    private static int favIcon(Activity activity) {
        // Index 1 of getCompoundDrawables is the top drawable, and the shadow tells which resource
        // it was created from, so tests can compare it with R.mipmap.ic_fav or ic_fav_selected.
        return shadowOf(((TextView) activity.findViewById(R.id.tv_fav)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void theProductShowsWithItsFirstCommentAndOpensTheCommentList() throws Exception {
        ProductDetailActivity product = open("1");
        // These are product 1's values as the server sends them: the price has a ￥ sign and two
        // decimals, and the freight on load is a figure followed directly by 元.
        assertEquals("赣南脐橙 新鲜当季", text(product, R.id.tv_product_name));
        assertEquals("￥39.90", text(product, R.id.tv_price));
        assertEquals("8.0元", text(product, R.id.tv_freight));
        assertEquals("果然鲜旗舰店", text(product, R.id.tv_shop_name));
        assertTrue(text(product, R.id.tv_specification_info).contains("坏果包赔"));
        // The first comment loads after the product, so it needs its own wait before its text is
        // compared.
        ShopServerRule.await(() -> text(product, R.id.tv_comment).length() > 0);
        assertEquals("橙子很甜，水分足", text(product, R.id.tv_comment));
        product.findViewById(R.id.tv_more_comment).performClick();
        // Tapping the more-comments row starts CommentListActivity, and the first text in its
        // navigation bar is the 全部评价 title.
        CommentListActivity comments = MallActivityTest.open(product, CommentListActivity.class);
        assertEquals("全部评价", MallActivityTest.shown(comments.findViewById(R.id.navigation_bar)).get(0));
        product.findViewById(R.id.pd_bottom_shop).performClick();
        // The shop button starts ShopHomeActivity with the product's shop id, 1 here, in
        // INTENT_ID.
        assertEquals("1", started(product, ShopHomeActivity.class).getStringExtra("INTENT_ID"));
    }

    @Test
    public void aGuestIsSentToLoginAndAUserTogglesTheFavourite() throws Exception {
        ProductDetailActivity guest = open("1");
        // With no user logged in, the favourite tap starts LoginActivity instead of toggling
        // anything; started fails the test if that intent is missing.
        guest.findViewById(R.id.tv_fav).performClick();
        started(guest, LoginActivity.class);

        AfterSaleApplyActivityTest.login();
        ProductDetailActivity product = open("1");
        // After login the icon starts unselected and turns to ic_fav_selected once the toggle is
        // done. Opening product 1 again also shows the selected icon, so a fresh page shows the
        // saved state.
        ShopServerRule.await(() -> favIcon(product) == R.mipmap.ic_fav);
        product.findViewById(R.id.tv_fav).performClick();
        ShopServerRule.await(() -> favIcon(product) == R.mipmap.ic_fav_selected);
        assertEquals(R.mipmap.ic_fav_selected, favIcon(open("1")));

        // a page whose product failed to load takes the tap without a crash (a click's crash reaches the thread's handler)
        ProductDetailActivity missing = failed();
        // The thread's old handler is saved and put back straight after the click, so later code
        // keeps the handler it had; only the crashes from this one click are collected.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        missing.findViewById(R.id.tv_fav).performClick();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // An empty list means the tap on the failed page threw nothing.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aChosenSpecSetsPriceStockAndCountAndGoesToTheCartAndTheOrderPage() throws Exception {
        AfterSaleApplyActivityTest.login();
        ProductDetailActivity product = open("1");
        // The choose row opens the spec dialog; settle lets it show before getLatestDialog picks
        // it up.
        product.findViewById(R.id.rl_tv_choose).performClick();
        LaunchApp.settle();
        Dialog spec = ShadowDialog.getLatestDialog();
        // Picking 10斤装 sets the dialog's price to ￥69.90 and its stock to 100. One tap on plus
        // then takes the count from 1 to 2, and submitting ends the chosen-spec line with 2件.
        tap(spec.getWindow().getDecorView(), "10斤装");
        assertEquals("￥69.90", ((TextView) spec.findViewById(R.id.tv_tv_product_price)).getText().toString());
        assertEquals("库存：100", ((TextView) spec.findViewById(R.id.tv_count)).getText().toString());
        spec.findViewById(R.id.specification_add).performClick();
        spec.findViewById(R.id.btn_submit).performClick();
        assertTrue(text(product, R.id.tv_choose).endsWith("2件"));

        // The add to cart is checked twice: by the success toast, and by reading the cart back
        // through the API, where the first shop's first line must hold attrId 102 and quantity 2.
        product.findViewById(R.id.pd_bottom_add2art).performClick();
        ShopServerRule.await(() -> "添加购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        // blockingFirst waits for the first emission, so the cart is read synchronously inside the
        // test.
        JsonObject line = ((TFApiService) TFRetrofitManager.INSTANCE.getService()).getCartList().blockingFirst().getData()
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("carts").get(0).getAsJsonObject();
        assertEquals("102", line.get("attrId").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());

        product.findViewById(R.id.pd_bottom_goto_pay).performClick();
        // Buying starts HybridActivity with the page name comfirmOrder in INTENT_HYBRID_HTML.
        Intent order = started(product, HybridActivity.class);
        assertEquals("comfirmOrder", order.getStringExtra("INTENT_HYBRID_HTML"));
        // the order page asks for its goods
        HybridActivity page = Robolectric.buildActivity(HybridActivity.class, order).setup().get();
        // Built from the started intent, the order page answers getInitData with type 0 using the
        // spec and count chosen on the product page.
        String answer = call(page, "getInitData", new JSONObject().put("type", "0"));
        // The reply is a script around a JSON object; the text from the first { to the last } is
        // cut out and parsed, and allGoods[0].goods[0] must hold attrId 102, quantity 2 and price
        // 69.9 with zero tolerance.
        JsonObject goods = JsonParser.parseString(answer.substring(answer.indexOf('{'), answer.lastIndexOf('}') + 1)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("allGoods").get(0).getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("102", goods.get("attrId").getAsString());
        assertEquals(2, goods.get("quantity").getAsInt());
        assertEquals(69.9, goods.get("price").getAsDouble(), 0);
    }

    @Test
    public void theSpecDialogForgetsADismissedPickAndRefusesAnEmptyOrZeroCount() throws Exception {
        AfterSaleApplyActivityTest.login();
        ProductDetailActivity product = open("1");
        product.findViewById(R.id.rl_tv_choose).performClick();
        LaunchApp.settle();
        // The pick made before cancel is not kept: the dialog that buying opens again has no spec
        // chosen, so submitting shows the incomplete-spec toast.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10斤装");
        ShadowDialog.getLatestDialog().cancel(); // back or a tap outside
        product.findViewById(R.id.pd_bottom_goto_pay).performClick(); // buying with no spec chosen opens it again
        LaunchApp.settle();
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.btn_submit).performClick();
        assertEquals("选择规格不完整，请选完整", ShadowToast.getTextOfLatestToast());

        // With 5斤装 picked, an emptied count becomes 1 after one plus tap. A count of 0 is refused
        // on submit with the minimum-one toast, and the dialog stays open.
        tap(spec.getWindow().getDecorView(), "5斤装");
        TextView count = spec.findViewById(R.id.specification_nums);
        count.setText("");
        spec.findViewById(R.id.specification_add).performClick();
        assertEquals("1", count.getText().toString());
        count.setText("0");
        spec.findViewById(R.id.btn_submit).performClick();
        assertEquals("抱歉,最低购买一件哦", ShadowToast.getTextOfLatestToast());
        assertTrue(spec.isShowing());
    }

    @Test
    public void anAddressPickedOnTheAddressPageSetsTheTemplateFreight() throws Exception {
        LaunchApp.launchLauncher(); // the start downloads the region names the address is shown with
        AfterSaleApplyActivityTest.login();
        // Product 2 is used here; its freight is 10 元 once the Shanghai address is set.
        ProductDetailActivity product = open("2");
        product.findViewById(R.id.rl_deliver_location_time).performClick();
        // The address row starts the address page for a result; the request keeps the intent that
        // receiveResult has to be matched with.
        ShadowActivity.IntentForResult request = shadowOf(product).getNextStartedActivityForResult();
        assertEquals("address", request.intent.getStringExtra("INTENT_HYBRID_HTML"));
        // the address page hands its choice back through the bridge: webBack, then navBack
        HybridActivity page = Robolectric.buildActivity(HybridActivity.class, request.intent).setup().get();
        // webBack hands over the chosen address ids and navBack closes the page. The page's result
        // code and intent are then passed to the product page as if the system had delivered them.
        call(page, "webBack", new JSONObject().put("addressId", "1").put("province", "310000").put("city", "310100")
                .put("district", "310115").put("street", "310115005"));
        call(page, "navBack", null);
        shadowOf(product).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The codes are shown as region names joined with no separators, from province down to
        // street.
        assertEquals("上海市上海市浦东新区陆家嘴街道", text(product, R.id.tv_send_address));
        // The freight changes only after the address is set, so it is awaited; this text has a
        // space before 元, unlike the 8.0元 shown on load.
        ShopServerRule.await(() -> text(product, R.id.tv_freight).equals("10 元"));

        // a page whose product failed to load takes an address too
        ProductDetailActivity missing = failed();
        missing.findViewById(R.id.rl_deliver_location_time).performClick();
        request = shadowOf(missing).getNextStartedActivityForResult();
        // The result is built by hand with the webReturnParams extra the address page would set;
        // with no street given, the address shown stops at the district.
        shadowOf(missing).receiveResult(request.intent, 476, new Intent().putExtra("webReturnParams",
                "{\"addressId\":\"1\",\"province\":\"310000\",\"city\":\"310100\",\"district\":\"310115\"}"));
        assertEquals("上海市上海市浦东新区", text(missing, R.id.tv_send_address));
    }

    @Test
    public void chattingWithTheShopOpensAPrivateConversationWithItsAgent() throws Exception {
        AfterSaleApplyActivityTest.login();
        ProductDetailActivity product = open("1");
        // The chat starts only after a further step, so the test waits until some activity has
        // been started.
        product.findViewById(R.id.pd_bottom_contact_server).performClick();
        ShopServerRule.await(() -> shadowOf(product).peekNextStartedActivity() != null);
        Intent chat = shadowOf(product).getNextStartedActivity();
        // The intent is resolved through the package manager rather than read as a component,
        // because it is a URI that the manifest maps to ConversationActivity; its query carries
        // the agent as targetId and the shop's service title.
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        Uri uri = chat.getData();
        assertEquals("shop1_admin", uri.getQueryParameter("targetId"));
        assertEquals("果然鲜客服", uri.getQueryParameter("title"));
    }
}
