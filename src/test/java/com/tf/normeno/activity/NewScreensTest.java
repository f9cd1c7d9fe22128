/*
 * Covers several screens, one test each: registration with an SMS code, a membership plan and a
 * category, a member profile submitted back to its caller, face capture returning a camera picture
 * as Base64, and the city list's side index. Each test builds its activity with Robolectric,
 * drives it with clicks or touch events, and checks the intent or result left behind.
 * ShopServerRule.await polls wherever a server answer is involved, and laidOut forces a layout so
 * RecyclerView children can be reached.
 */
package com.tf.normeno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.face.FaceDetectExpActivity;
import com.tf.normeno.view.SideIndexBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The screens this issue adds: register, membership plans, categories, face capture; and the city index. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Looks up the RecyclerView by id and forces its layout.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        return AfterSaleApplyActivityTest.laidOut(activity.findViewById(id));
    }

    @Test
    public void aNewPhoneWithItsCodeGoesOnToTheProfileForm() {
        String phone = "13900000009";
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_code).performClick();
        // The code button turns disabled once the send starts its countdown, so the server has a
        // code for the phone after this.
        ShopServerRule.await(() -> !activity.findViewById(R.id.tv_get_code).isEnabled());
        ((TextView) activity.findViewById(R.id.et_code)).setText(server.server().smsCode(phone));
        activity.findViewById(R.id.tv_next).performClick();
        // The next screen starts only after the code check answers, so the test polls before
        // taking the intent.
        ShopServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FillProfileActivity.class.getName(), next.getComponent().getClassName());
        // The registered phone travels to the profile form as key_phone.
        assertEquals(phone, next.getStringExtra("key_phone"));
    }

    @Test
    public void aPlanOpensTheMemberFormAndACategoryItsGoods() {
        BuyMemberSelectActivity plans = Robolectric.buildActivity(BuyMemberSelectActivity.class).setup().get();
        RecyclerView rv = laidOut(plans, R.id.rv);
        // Waits for the plans, then lays the list out again, since rows that arrive after the
        // first layout have no child views yet.
        ShopServerRule.await(() -> rv.getAdapter().getItemCount() > 0);
        laidOut(plans, R.id.rv).getChildAt(0).findViewById(R.id.tv_buy).performClick();
        Intent form = shadowOf(plans).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), form.getComponent().getClassName());
        // The chosen plan travels as a JSON string; the first row's plan has menuid "1".
        assertTrue(form.getStringExtra("VipMenuBean").contains("\"menuid\":\"1\""));

        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        RecyclerView tree = laidOut(classify, R.id.rv);
        ShopServerRule.await(() -> tree.getAdapter().getItemCount() > 0);
        // Child 1, the tree's second row, is the category whose goods open with id "11" and
        // key_sort_id set.
        laidOut(classify, R.id.rv).getChildAt(1).performClick();
        Intent goods = shadowOf(classify).getNextStartedActivity();
        assertEquals(CategoryProductsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("11", goods.getStringExtra("key_id"));
        assertTrue(goods.getBooleanExtra("key_sort_id", false));
    }

    @Test
    public void aProfileChangeGoesBackToThePageChecked() {
        AfterSaleApplyActivityTest.login();
        // The profile arrives as INTENT_JSON and the form fills its fields from it, as the name
        // check shows.
        String profile = "{\"recomphone\":\"13800000002\",\"recomname\":\"李四\",\"username\":\"张三\",\"idcardnumber\":\"310101199001011234\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberInfoActivity.class).putExtra("INTENT_JSON", profile);
        MemberInfoActivity activity = Robolectric.buildActivity(MemberInfoActivity.class, intent).setup().get();
        // The screen stays open with this extra instead of finishing at once.
        assertFalse(activity.isFinishing());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_member_name)).getText().toString());
        // an ID photo: 相机 (the sheet's first item) opens the selector's camera screen
        activity.findViewById(R.id.img_id_card_front).performClick();
        ListView sheet = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks item 0 of the dialog's list, giving it a view built by the list's own adapter.
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_get_code).performClick();
        // Polls until the server has issued a code for the referrer's phone, which is then typed
        // in.
        ShopServerRule.await(() -> server.server().smsCode("13800000002") != null);
        ((TextView) activity.findViewById(R.id.tv_referrer_phone_code)).setText(server.server().smsCode("13800000002"));
        // Waits for the card type to be filled in before submitting.
        ShopServerRule.await(() -> ((TextView) activity.findViewById(R.id.tv_card_type)).getText().length() > 0);
        activity.findViewById(R.id.tv_submit).performClick();
        ShopServerRule.await(activity::isFinishing);
        // The result intent must carry the submitted profile as JSON, checked through its
        // username.
        assertEquals(513, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("RegisterVipReturnParams").contains("\"username\":\"张三\""));
    }

    @Test
    public void theCameraPictureComesBackAsBase64() {
        // Grants CAMERA before the face screen starts; the test then expects that screen to have
        // launched the camera during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        FaceDetectExpActivity.startFaceLogin(login, "13800000001");
        // startFaceLogin starts the face screen for a result with request code 99.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(99, request.requestCode);
        ActivityController<FaceDetectExpActivity> face = Robolectric.buildActivity(FaceDetectExpActivity.class, request.intent).setup();
        // The camera intent the face screen started for a result during setup.
        Intent camera = shadowOf(face.get()).getNextStartedActivityForResult().intent;
        // Answers that request with a 4×4 bitmap under "data", as a camera's thumbnail result
        // would.
        shadowOf(face.get()).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(Activity.RESULT_OK, shadowOf(face.get()).getResultCode());
        // The face screen stores the picture as Base64 in IntentUtils; decoding it must give an
        // image 4 pixels wide.
        byte[] jpeg = Base64.decode(IntentUtils.getInstance().getBitmap(), Base64.DEFAULT);
        assertEquals(4, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void touchingALetterOfTheIndexScrollsToItsSection() {
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).setup().get();
        RecyclerView list = laidOut(activity, R.id.cp_city_recyclerview);
        SideIndexBar bar = activity.findViewById(R.id.cp_side_index_bar);
        // A fixed 60×2900 size makes each letter's slot 2900 / INDEX_ITEMS.length pixels tall.
        bar.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2900, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 60, 2900);
        float row = 2900f / SideIndexBar.INDEX_ITEMS.length;
        int g = java.util.Arrays.asList(SideIndexBar.INDEX_ITEMS).indexOf("G");
        long now = SystemClock.uptimeMillis();
        // Touches the middle of G's slot, y = row × g + row / 2, so rounding cannot land on a
        // neighbouring letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, row * g + row / 2, 0));
        assertEquals("G", ((TextView) activity.findViewById(R.id.cp_overlay)).getText().toString());
        // Lays the list out again so the scroll made by the touch takes effect.
        laidOut(activity, R.id.cp_city_recyclerview);
        // rows: located city, hot cities, then each province's cities in R.array.Province order
        int firstG = 2;
        for (String province : activity.getResources().getStringArray(R.array.Province)) {
            if (province.startsWith("G")) break;
            // Each province's cities are a string array resource named after the province.
            firstG += activity.getResources().getStringArray(activity.getResources().getIdentifier(province, "array", activity.getPackageName())).length;
        }
        assertEquals(firstG, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Lifting the finger must hide the letter overlay.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, row * g, 0));
        assertFalse(activity.findViewById(R.id.cp_overlay).getVisibility() == View.VISIBLE);
    }
}
