/*
 * Robolectric tests of the My tab's web app. Each sends bridge messages to MyFragment's WebView
 * and checks the JSON it answers, the server state behind it, toasts and started activities. open,
 * which can log in first, launches the launcher and finds the fragment's WebView, so it must run
 * before call, data or list. Those three all go through HybridActivityTest.call, and data and list
 * return the data field as an object or an array. Some flows have two sides: a message starts a
 * native screen, the test acts on that screen or feeds back its result, and
 * HybridActivityTest.answer then reads the reply the page was waiting for. api() gives direct
 * server calls for set-up and cross-checks.
 */
package com.tf.normeno.fragment;

import static com.tf.normeno.ShopServerRule.await;
import static com.tf.normeno.activity.HybridActivityTest.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.google.gson.Gson;
import com.normeno.api.body.CreateOrderBody;
import com.normeno.api.body.VipAddNewBody;
import com.normeno.base.utils.MMKVUtils;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.activity.AfterSaleApplyActivityTest;
import com.tf.normeno.activity.HybridActivityTest;
import com.tf.normeno.activity.LoginActivity;
import com.tf.normeno.activity.MemberInfoActivity;
import com.tf.normeno.activity.ProductDetailActivity;
import com.tf.normeno.face.FaceLivenessExpActivity;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The My tab's web app (index.html), driven through MyFragment's bridge as the page does. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * The phone number the tests use as the signed-in user's account, for the login form, the face
     * checks and the organisation look-ups.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Set by open and shared by the helpers; both stay null until open runs, and web stays null if
     * no MyFragment is found.
     */
    private FragmentActivity main;
    private WebView web;

    private void open(boolean login) throws Exception {
        if (login) AfterSaleApplyActivityTest.login();
        main = LaunchApp.launchLauncher();
        // If more than one MyFragment is attached, the last one in the list supplies the WebView.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) web = ((MyFragment) f).getWebView();
    }

    private JSONObject call(String method, String params) throws Exception {
        return HybridActivityTest.call(web, method, params);
    }

    private JSONObject data(String method, String params) throws Exception {
        // getJSONObject throws a JSONException when data is missing or not an object, so a failed
        // call shows up as an exception rather than a wrong value.
        return call(method, params).getJSONObject("data");
    }

    private JSONArray list(String method, String params) throws Exception {
        return call(method, params).getJSONArray("data");
    }

    @Test
    public void aGuestLogsInFromThePageWhichThenReadsTheUserAndLogsOut() throws Exception {
        open(false);
        // send returns a handle for the reply the page is waiting for. That reply only exists
        // after the login screen has finished, and answer reads it then.
        String asked = HybridActivityTest.send(web, "showLoginController", "{}");
        LaunchApp.settle();
        // The started intent is built into a real LoginActivity. tv_login_left is tapped before
        // the account and password are typed, and tv_login submits.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.tv_login_left).performClick();
        ((TextView) login.findViewById(R.id.tv_account)).setText(PHONE);
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // Once login succeeds, the reply the page was waiting for carries result true and the user
        // with nickname 小张.
        JSONObject answer = HybridActivityTest.answer(web, asked).getJSONObject("data");
        assertTrue(answer.getBoolean("result"));
        assertEquals("小张", answer.getJSONObject("user").getString("nickname"));

        assertEquals("张三", data("doGetUserInfo", null).getString("name"));
        // nativeRequest forwards a POST to dingdan/getStatusCount, so the count sits two levels
        // down, at data.data.all.
        JSONObject asIs = data("nativeRequest", "{\"method\":\"POST\",\"url\":\"dingdan/getStatusCount\",\"data\":\"{}\"}");
        assertEquals(2, asIs.getJSONObject("data").getJSONObject("data").getInt("all")); // the server's answer, whole
        // logout answers an empty data object and clears the login flag kept in MMKV.
        assertEquals(0, data("logout", null).length());
        assertFalse(MMKVUtils.INSTANCE.isLogin());
    }

    @Test
    public void faceLoginIsTurnedOffThenOnWithAFaceFromTheCamera() throws Exception {
        open(true);
        // Turning face login off deletes the stored face, and the server's checkFace then answers
        // false.
        HybridActivityTest.send(web, "faceLoginSetting", "{\"isOpen\":false}");
        await(() -> "人脸信息已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, api().checkFace(PHONE).blockingFirst().getData());

        HybridActivityTest.send(web, "faceLoginSetting", "{\"isOpen\":true}");
        LaunchApp.settle();
        // Turning it on starts the face screen for a result. The test plays that screen: it stores
        // a 4 by 4 JPEG as Base64 in IntentUtils and delivers RESULT_OK with no intent, after
        // which the success toast shows and checkFace answers true.
        ShadowActivity.IntentForResult face = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FaceLivenessExpActivity.class.getName(), face.intent.getComponent().getClassName());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream(); // what the face screen leaves behind
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        IntentUtils.getInstance().setBitmap(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        shadowOf(main).receiveResult(face.intent, Activity.RESULT_OK, null);
        await(() -> "人脸录入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, api().checkFace(PHONE).blockingFirst().getData());
    }

    @Test
    public void ordersAreCountedListedDetailedTrackedReceivedAndAnUnpaidOneClosed() throws Exception {
        open(true);
        // Order 202403010001 is the shipped, unreceived one. After doDingdanQueren its status text
        // goes from 待收货 to 待评价.
        String shipped = "{\"ordernum\":\"202403010001\"}";
        assertEquals(1, data("doGetOrderCount", null).getInt("unreceived"));
        assertEquals(2, data("doGetAllOrder", "{\"pagestart\":1}").getInt("total"));
        // Status 2 in doGetOrderStatus lists the unreceived orders, and this order is the first.
        JSONObject unreceived = data("doGetOrderStatus", "{\"pagestart\":1,\"status\":\"2\"}");
        assertEquals("202403010001", unreceived.getJSONArray("data").getJSONObject(0).getString("ordernum"));
        assertEquals("待收货", list("doGetOrderDetail", shipped).getJSONObject(0).getString("statusText"));
        assertEquals("2024-03-01 09:20", data("formatDateTime", "{\"time\":\"2024-03-01T09:20\"}").getString("time")); // no seconds
        // getLogisticsInfo returns its tracking as a JSON string under result, which is parsed a
        // second time here.
        JSONObject track = new JSONObject(data("getLogisticsInfo", "{\"wlname\":\"SF\",\"wlorder\":\"SF1300000001\"}").getString("result"));
        assertEquals("派送中", track.getString("stateText"));
        assertTrue(data("doDingdanQueren", shipped).getBoolean("result"));
        assertEquals("待评价", list("doGetOrderDetail", shipped).getJSONObject(0).getString("statusText"));

        // Closing the shipped order fails with a message. A new unpaid order made with
        // doCreatOrder, for goods 3, attr 301 and quantity 2, does close, and the count under the
        // key 5 then reads 1.
        assertEquals("只能关闭待付款订单", call("doCloseOrder", shipped).getString("msg"));
        String unpaid = api().doCreatOrder(new Gson().fromJson("{\"allGoods\":[{\"address\":{\"addressId\":\"1\"},"
                + "\"goods\":[{\"goodsId\":\"3\",\"attrId\":\"301\",\"quantity\":2}]}]}", CreateOrderBody.class))
                .blockingFirst().getData().getAsString();
        assertTrue(data("doCloseOrder", "{\"ordernum\":\"" + unpaid + "\"}").getBoolean("result"));
        assertEquals(1, data("doGetOrderCount", null).getInt("5"));
    }

    @Test
    public void collectionsAreCountedListedOpenedAndDeleted() throws Exception {
        open(true);
        // User 1 starts with one collected goods; the list calls page with pageNum and pageSize.
        assertEquals(1, data("doGetCollectNum", "{\"id\":\"1\"}").getInt("goodsNum"));
        JSONObject goods = list("doGetCollectGoodsList", "{\"hasCount\":true,\"pageNum\":1,\"pageSize\":10,\"uid\":\"1\"}").getJSONObject(0);
        assertEquals("智能手机 X1", goods.getString("name"));
        JSONObject shop = list("doGetCollectShopList", "{\"pageNum\":1,\"pageSize\":10,\"uid\":\"1\"}").getJSONObject(0);
        assertEquals("优品数码专营店", shop.getString("shopname"));

        // showGoodsDetailPage starts ProductDetailActivity with the goodsId, 4 here, as INTENT_ID.
        call("showGoodsDetailPage", "{\"gid\":\"" + goods.getString("goodsId") + "\"}");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("INTENT_ID"));

        // The deletes take the collection entries' own id values in idarr, not the goodsId. Each
        // answers result 1, and afterwards the shop count is 0.
        assertEquals(1, data("doDeleteCollectGoods", "{\"idarr\":[\"" + goods.getString("id") + "\"],\"uid\":\"1\"}").getInt("result"));
        assertEquals(1, data("doDeleteCollectShop", "{\"idarr\":[\"" + shop.getString("id") + "\"],\"uid\":\"1\"}").getInt("result"));
        assertEquals(0, data("doGetCollectNum", "{\"id\":\"1\"}").getInt("shopNum"));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeletedWithRegionsFromTheStore() throws Exception {
        open(true); // the Home tab has stored the region codes by now
        // The Realm instance count taken here is the baseline that the check after the four region
        // look-ups compares against.
        int realms = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        // Index 1 of the province list is 上海市 and index 1 of 310100's children is 浦东新区.
        // getFormatAddress joins the province, city, district and street names with no separators.
        assertEquals("上海市", list("getProvinces", null).getJSONObject(1).getString("label"));
        assertEquals("浦东新区", list("getAreaChildrens", "{\"code\":\"310100\"}").getJSONObject(1).getString("label"));
        assertEquals("陆家嘴街道", data("getAddressWithCode", "{\"code\":\"310115005\"}").getString("name"));
        assertEquals("广东省深圳市南山区粤海街道", data("getFormatAddress",
                "{\"province\":\"440000\",\"city\":\"440300\",\"district\":\"440305\",\"street\":\"440305001\"}").getString("address"));
        assertEquals(realms, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration())); // each Realm opened is closed

        // addAddress answers the new address id, which the edit, default and cancel calls that
        // follow all use.
        int id = data("addAddress", "{\"addressInfo\":{\"name\":\"李四\",\"phone\":\"13800000002\",\"area\":\"440000\","
                + "\"detailAddress\":\"科技园路8号\",\"isDefault\":false}}").getInt("result");
        assertTrue(data("modifyAddress", "{\"addressId\":\"" + id + "\",\"consignee\":\"李四\",\"telephone\":\"13800000002\",\"province\":\"440000\","
                + "\"city\":\"440300\",\"district\":\"440305\",\"street\":\"440305001\",\"detailedAddress\":\"科技园路9号\"}").getBoolean("result"));
        assertTrue(data("setDefualAddress", "{\"addressId\":\"" + id + "\",\"defaultAddress\":true}").getBoolean("result"));
        // After setDefualAddress, the edited address is listed first, and its fullAddress is the
        // joined region names followed by the detail.
        JSONObject first = list("getAddressList", null).getJSONObject(0);
        assertEquals("广东省深圳市南山区粤海街道科技园路9号", first.getString("fullAddress"));
        assertTrue(first.getBoolean("defaultAddress"));
        assertTrue(data("cancelDefualAddress", "{\"addressId\":\"" + id + "\",\"defaultAddress\":false}").getBoolean("result"));
        // With its default cancelled and address 1 deleted, one address is left, and it is not the
        // default.
        assertTrue(data("deleteAddress", "{\"addressId\":\"1\"}").getBoolean("result"));
        JSONArray left = list("getAddressList", null);
        assertEquals(1, left.length());
        assertFalse(left.getJSONObject(0).getBoolean("defaultAddress"));
    }

    @Test
    public void theAccountChangesNicknamePasswordAndPhoneAndTellsTheVersion() throws Exception {
        open(true);
        assertEquals("1.0", data("getVersionName", null).getString("version"));
        assertEquals("张大", data("doChangeUserNickeName", "{\"id\":\"1\",\"name\":\"张大\"}").getString("result"));
        // The new password abc123 and the new phone are both proven by a direct password login
        // with them, which returns the nickname 张大 set just before.
        assertTrue(data("doChangePassword", "{\"oldPassword\":\"123456\",\"newPassword\":\"abc123\"}").getBoolean("result"));
        String phone = "13900000009";
        assertTrue(data("sendSMS", "{\"phone\":\"" + phone + "\"}").getBoolean("result"));
        // smsCode reads from the rule's server the code it issued for that phone, so doChangePhone
        // gets the right code.
        assertTrue(data("doChangePhone", "{\"phone\":\"" + phone + "\",\"code\":\"" + shop.server().smsCode(phone) + "\"}").getBoolean("result"));
        assertEquals("张大", api().doPasswordLogin(phone, "abc123", null).blockingFirst().getData().getNickname());
    }

    @Test
    public void aMemberReadsAndEditsItsProfileAndLooksUpOrganisations() throws Exception {
        String referrer = "13800000002";
        open(true);
        // The member is made straight through the API: a code is sent to and checked for the
        // referrer's phone, the check answers the order number, and doVipAddNew uses it.
        api().doVipSendCode(referrer).blockingFirst();
        String order = api().doVipCheckCode(referrer, shop.server().smsCode(referrer)).blockingFirst().getData().getAsString();
        api().doVipAddNew(new VipAddNewBody("1", order, "张三", "1", "", null, null, "李四", referrer)).blockingFirst();

        // The new member can still be modified, and getVipInfo with its ordernum shows the level
        // 白银会员.
        JSONObject added = data("getVipInfoIsCanModify", null);
        assertTrue(added.getBoolean("canModify"));
        JSONObject profile = data("getVipInfo", "{\"ordernum\":\"" + added.getString("ordernum") + "\"}");
        assertEquals("白银会员", profile.getString("menuName"));

        // modifyVipProfile starts MemberInfoActivity with the profile as INTENT_JSON. The test
        // returns the edited fields as RegisterVipReturnParams, and the reply the page was waiting
        // for then carries them.
        String edit = HybridActivityTest.send(web, "modifyVipProfile", "{\"profile\":" + profile + "}");
        LaunchApp.settle();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("张三", new JSONObject(form.getStringExtra("INTENT_JSON")).getString("username"));
        String changed = "{\"ordernum\":\"" + order + "\",\"username\":\"张小三\",\"type\":\"1\",\"idcardnumber\":\"310101199001011234\"}";
        shadowOf(main).receiveResult(form, 513, new Intent().putExtra("RegisterVipReturnParams", changed));
        assertEquals("张小三", HybridActivityTest.answer(web, edit).getJSONObject("data").getString("username"));
        // doModifyVipInfo saves the same fields, and reading the profile again shows 张小三.
        assertTrue(data("doModifyVipInfo", changed).getBoolean("result"));
        assertEquals("张小三", data("getVipInfo", "{\"ordernum\":\"" + order + "\"}").getString("username"));

        String user = "\"username\":\"" + PHONE + "\"";
        // The organisation look-ups go from type to first level to child to detail, each keyed by
        // the username and, below the top, by a type or an id.
        assertEquals("服务中心", list("getShopoganType", "{" + user + "}").getJSONObject(0).getString("name"));
        assertEquals("华东服务中心", list("getShopoganFirst", "{" + user + ",\"type\":\"1\"}").getJSONObject(0).getString("name"));
        assertEquals("上海浦东服务站", list("getShopoganChild", "{" + user + ",\"id\":\"1\",\"type\":\"1\"}").getJSONObject(0).getString("name"));
        assertEquals("上海市浦东新区世纪大道200号", list("getShopoganDetail", "{" + user + ",\"id\":\"2\"}").getJSONObject(0).getString("info"));
        // The keyword 合作 matches two organisations; an empty keyword answers the failure message
        // 获取数据失败.
        assertEquals(2, list("doSearchShopogan", "{\"keyword\":\"合作\"}").length());
        assertEquals("获取数据失败", call("doSearchShopogan", "{\"keyword\":\"\"}").getString("msg"));
        // the member's payment page (opened by the member form) sets the organisation picked
        WebView payment = HybridActivityTest.open("payment", "{\"1\":{\"price\":99,\"order\":\"" + order + "\",\"payType\":1}}");
        // The payment page's getInitData with type 1 gives back the order it was opened with.
        // doVipSetShopogan stores the organisation for that order, and getVipInfo shows its name.
        String paid = HybridActivityTest.call(payment, "getInitData", "{\"type\":\"1\"}").getJSONObject("data").getString("order");
        HybridActivityTest.call(payment, "doVipSetShopogan", "{\"organizationname\":\"上海浦东服务站\",\"organization\":\"2\",\"ordernum\":\"" + paid + "\"}");
        assertEquals("上海浦东服务站", data("getVipInfo", "{\"ordernum\":\"" + order + "\"}").getString("organizationname"));
    }

    @Test
    public void aReceivedOrderIsReviewedWithAPhoto() throws Exception {
        open(true);
        // A 4 by 4 PNG encoded as Base64 is the review photo sent in files.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String photo = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        assertEquals("评价成功", data("doAddComment", "{\"files\":[\"" + photo + "\"],\"data\":{\"ordernum\":\"202402200002\","
                + "\"suoId\":\"5002\",\"stars\":4,\"description\":\"音质很好\"}}").getString("result"));
        // After 评价成功, getCommentAll for goods 5 lists the new review first, with its description
        // and one image.
        JSONObject review = new JSONArray(api().getCommentAll("5", 1, 10).blockingFirst().getData().toString()).getJSONObject(0);
        assertEquals("音质很好", review.getJSONObject("comment").getString("description"));
        assertEquals(1, review.getJSONObject("comment").getJSONArray("images").length());
    }
}
