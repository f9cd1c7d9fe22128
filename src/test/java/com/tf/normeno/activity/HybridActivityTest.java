/*
 * Drives the pages HybridActivity hosts through their JavaScript bridge the way a page would. send
 * writes a request with a fresh callback id and invokes the bridge's call method; answer waits
 * until the WebView evaluates script naming that id and parses its payload; call joins the two,
 * and send alone serves an answer that follows another screen's work. Tests cover order
 * confirmation with balance, card and app payment, freight with cents, a password reset by SMS
 * code, and a page opened without data.
 */
package com.tf.normeno.activity;

import static com.tf.normeno.ShopServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.normeno.api.TFApiService;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.server.ShopServer;
import com.tf.normeno.webview.CustomWebView;
import com.tf.normeno.wxapi.WXPayEntryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Map;

/** The web pages HybridActivity hosts, driven through the bridge as the page does: order & pay, forgotten password, a page opened without data. */
@RunWith(RobolectricTestRunner.class)
public class HybridActivityTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Static and never reset, so callback ids stay unique across tests in one run; the first is
     * "cb1".
     */
    private static int calls;

    /** Calls the bridge as a page does (params: a JSON text or null) and waits for the answer the page gets. */
    public static JSONObject call(WebView web, String method, String params) throws Exception {
        return answer(web, send(web, method, params));
    }

    /** Makes the call without waiting (for an answer that comes after another screen's). */
    public static String send(WebView web, String method, String params) throws Exception {
        // The bridge is registered on the WebView under CustomWebView.EXPORT; its call method is
        // reached by reflection because its class is not named here.
        Object bridge = shadowOf(web).getJavascriptInterface(CustomWebView.EXPORT);
        Method call = bridge.getClass().getMethod("call", String.class);
        call.setAccessible(true);
        String id = "cb" + ++calls;
        // params are inserted as raw text, so they must be JSON; a null argument yields a JSON
        // null.
        call.invoke(bridge, "{\"method\":\"" + method + "\",\"callbackId\":\"" + id + "\",\"params\":" + params + "}");
        return id;
    }

    public static JSONObject answer(WebView web, String id) throws Exception {
        ShadowWebView page = shadowOf(web);
        String prefix = "window." + CustomWebView.EXPORT + "Callback(";
        // Only the last evaluated script is polled, so an answer overwritten by a later script
        // before a poll would time out.
        await(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("\"callbackId\":\"" + id + "\""));
        String script = page.getLastEvaluatedJavascript();
        // Drops the callback prefix and the last two characters, which the code takes to close the
        // call, leaving the JSON argument.
        return new JSONObject(script.substring(prefix.length(), script.length() - 2));
    }

    public static WebView open(String page, String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridActivity.class)
                .putExtra("INTENT_HYBRID_HTML", page).putExtra("INTENT_HYBRID_DATA", data);
        return Robolectric.buildActivity(HybridActivity.class, intent).setup().get().findViewById(R.id.webview);
    }

    public static TFApiService api() {
        // The same retrofit service the app uses, pointed at the server by the rule.
        return (TFApiService) TFRetrofitManager.INSTANCE.getService();
    }

    @Test
    public void anOrderIsConfirmedThenPaidByBalanceOrCardAndLeftUnpaidByWeChat() throws Exception {
        AfterSaleApplyActivityTest.login();
        String goods = "[{\"store\":\"果然鲜旗舰店\",\"goods\":[{\"cid\":\"\",\"goodsId\":\"1\",\"attrId\":\"101\",\"quantity\":2,\"price\":39.9,"
                + "\"goodsName\":\"赣南脐橙 新鲜当季\",\"goodsAttr\":[{\"key\":\"规格\",\"value\":\"5斤装\"}]}]}]";
        // The page data is keyed "0", which getInitData's type "0" reads back.
        WebView web = open("comfirmOrder", "{\"0\":{\"allGoods\":" + goods + ",\"addressId\":\"\"}}");

        JSONObject init = call(web, "getInitData", "{\"type\":\"0\"}").getJSONObject("data");
        assertEquals("1", init.getJSONArray("allGoods").getJSONObject(0).getJSONArray("goods").getJSONObject(0).getString("goodsId"));
        JSONArray addresses = call(web, "getAddressList", null).getJSONArray("data");
        assertEquals("1", addresses.getJSONObject(0).getString("addressId"));
        // Freight 8 for two of goods 1, so the total is 2 × 39.9 + 8 = 87.8 from both amount
        // calls.
        assertEquals(8, call(web, "goodsFreight", "{\"cartList\":[{\"goodsId\":\"1\",\"quantity\":2}],\"addressId\":\"1\"}")
                .getJSONObject("data").getInt("result"));
        assertEquals(87.8, call(web, "doGetAmountInfo", "{\"data\":" + goods + "}").getJSONObject("data").getDouble("totalAmount"), 0);
        assertEquals(87.8, call(web, "doGetCalAmount", null).getJSONObject("data").getDouble("totalAmount"), 0);

        String order = "{\"allGoods\":[{\"storename\":\"果然鲜旗舰店\",\"address\":{\"addressId\":\"1\"},\"comments\":\"\",\"goods\":"
                + new JSONArray(goods).getJSONObject(0).getJSONArray("goods") + "}]}";
        String first = call(web, "doCreateOrder", order).getJSONObject("data").getString("result");
        JSONObject balance = call(web, "doBalancePayOrder", "{\"userid\":\"1\",\"ordernumstr\":\"" + first + "\"}");
        // The balance pay result is compared with a 0.001 tolerance since it is a double from
        // JSON.
        assertEquals(912.2, balance.getJSONObject("data").getDouble("result"), 0.001);

        String second = call(web, "doCreateOrder", order).getJSONObject("data").getString("result");
        // The card is looked up by number and password, and its id then pays the second order.
        String card = call(web, "getUserCanUseShoppingCard", "{\"cardNo\":\"6200000000000001\",\"password\":\"888888\"}")
                .getJSONObject("data").getString("cardId");
        assertEquals("支付成功", call(web, "doShoppingCardPay", "{\"allorder\":\"" + second + "\",\"cardId\":\"" + card + "\"}")
                .getJSONObject("data").getString("result"));

        String third = call(web, "doCreateOrder", order).getJSONObject("data").getString("result");
        // WeChat (the stand-in) answers through its entry screen, unpaid
        HybridActivity host = (HybridActivity) web.getContext();
        // doPay starts the payment entry screen before answering; the test waits for that start,
        // creates the screen from its intent, and only then reads the page's answer.
        String pay = send(web, "doPay", "{\"order\":\"" + third + "\",\"platfrom\":0,\"payType\":0}");
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(host).getNextStartedActivity()).create();
        JSONObject unpaid = answer(web, pay);
        assertEquals("402", unpaid.getString("code"));
        assertEquals("支付已取消", unpaid.getString("msg"));
        // The third order stays unpaid, so the unpaid count is one; Gson reads an untyped map
        // number as a Double, hence 1.0.
        assertEquals(1.0, ((Map<?, ?>) api().getOrderStatusCount().blockingFirst().getData()).get("unpaid"));
    }

    @Test
    public void aFreightWithCentsReachesThePageWithItsCents() throws Exception {
        // Edits the server's live data before the page opens, so goods 1's freight becomes 8.5 and
        // the answer must keep the half.
        shop.data().getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("freightPrice", 8.5);
        WebView web = open("comfirmOrder", "{}");
        assertEquals(8.5, call(web, "goodsFreight", "{\"cartList\":[{\"goodsId\":\"1\",\"quantity\":2}],\"addressId\":\"1\"}")
                .getJSONObject("data").getDouble("result"), 0);
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheCodeSentToThePhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals("forgetPwd", forget.getStringExtra("INTENT_HYBRID_HTML"));
        WebView web = Robolectric.buildActivity(HybridActivity.class, forget).setup().get().findViewById(R.id.webview);
        // The loaded URL is CustomWebView.PAGES plus the page name and ".html".
        assertEquals(CustomWebView.PAGES + "forgetPwd.html", shadowOf(web).getLastLoadedUrl());

        String phone = "{\"phone\":\"13800000001\"";
        assertTrue(call(web, "sendSMS", phone + "}").getJSONObject("data").getBoolean("result"));
        // The code is read back from the server rather than received by a phone.
        String code = shop.server().smsCode("13800000001");
        assertTrue(call(web, "checkSMS", phone + ",\"code\":\"" + code + "\"}").getJSONObject("data").getBoolean("result"));
        assertTrue(call(web, "resetPassword", "{\"username\":\"13800000001\",\"password\":\"abc123\"}").getJSONObject("data").getBoolean("result"));
        assertEquals("success", api().doPasswordLogin("13800000001", "abc123", null).blockingFirst().getStatus());
        // The request targets the server logged must not contain the new password, which only
        // travels in the body.
        assertFalse(shop.server().targets().toString().contains("abc123")); // the password goes in the body
    }

    @Test
    public void aPageOpenedWithoutDataGetsEmptyInitDataAndADateOnlyTimeFormatted() throws Exception {
        // Null data gives an empty init object, and a time with no clock part comes back
        // unchanged.
        WebView web = open("comfirmOrder", null);
        assertEquals(0, call(web, "getInitData", "{\"type\":\"0\"}").getJSONObject("data").length());
        assertEquals("2021-05-01", call(web, "formatDateTime", "{\"time\":\"2021-05-01\"}").getJSONObject("data").getString("time"));
    }
}
