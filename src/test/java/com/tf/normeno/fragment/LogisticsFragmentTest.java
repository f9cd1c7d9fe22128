/*
 * Robolectric tests of the Messages tab. The first follows the shipped-order list in
 * LogisticsFragment into LogisticsDetailActivity; the second follows a push link to the
 * conversation list while IM is disconnected. tab finds a fragment of a given class inside
 * MainActivity. next takes the latest started intent, resolves it through the package manager and
 * builds the activity it names, which is how links declared in the manifest are followed. Both
 * tests log in first, and in the second the storage-permission dialog has to be confirmed and
 * granted before the list can open.
 */
package com.tf.normeno.fragment;

import static com.tf.normeno.ShopServerRule.await;
import static com.tf.normeno.activity.AfterSaleApplyActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normeno.base.Constant;
import com.tf.normeno.LaunchApp;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.activity.AfterSaleApplyActivityTest;
import com.tf.normeno.activity.ConversationActivity;
import com.tf.normeno.activity.ConversationListActivity;
import com.tf.normeno.activity.HybridActivityTest;
import com.tf.normeno.activity.LogisticsDetailActivity;
import com.tf.normeno.activity.MainActivity;

import io.rong.imkit.RongIM;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Messages tab: shipped orders and their tracking; the IM list behind its storage gate, and a chat. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsFragmentTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private static <T extends Fragment> T tab(FragmentActivity main, Class<T> type) {
        // Returns the first fragment of the given class; the AssertionError names the class, so a
        // missing tab shows which one it was.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    /** The activity the next started intent resolves to (the rong:// links through the manifest), created. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call follows a newer
        // start. An intent that no activity resolves makes resolveActivity return null, and the
        // next step throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            // asSubclass checks that the resolved class really is an Activity, and a missing class
            // becomes an AssertionError, so the test fails instead of erroring out.
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aShippedOrderIsTrackedAndItsNumberCopied() throws Exception {
        AfterSaleApplyActivityTest.login();
        FragmentActivity main = LaunchApp.launchLauncher();
        RecyclerView rv = tab(main, LogisticsFragment.class).getView().findViewById(R.id.rv);
        // Two shipped orders are expected; laidOut gives the list child rows, so the first can be
        // read and tapped.
        await(() -> rv.getAdapter().getItemCount() == 2);
        View row = laidOut(rv).getChildAt(0);
        // The row shows the status, a colon and the product name.
        assertEquals("派送中：赣南脐橙 新鲜当季", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();

        // The tap starts a link that resolves to LogisticsDetailActivity, whose tracking number
        // fills in later, so the test waits for tv_num.
        Activity detail = next(main);
        assertEquals(LogisticsDetailActivity.class, detail.getClass());
        await(() -> ((TextView) detail.findViewById(R.id.tv_num)).getText().length() > 0);
        // The company and the number are joined by two spaces, and three tracking steps are
        // listed.
        assertEquals("顺丰速运  SF1300000001", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("派送中", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Copy puts only the number, without the company, on the clipboard, and confirms with the
        // 复制成功 toast.
        detail.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1300000001", clip.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushOpenedListWaitsForTheStorageGateAndTheOfficialServiceChatOpens() throws Exception {
        AfterSaleApplyActivityTest.login();
        RongIM.getInstance().disconnect(); // a cold start from a push: IM not connected yet
        Context app = RuntimeEnvironment.getApplication();
        // listUri gives the conversation-list link, and setPackage limits it to this app, as a
        // push would send it.
        Intent push = new Intent(Intent.ACTION_VIEW, ConversationListActivity.listUri(app)).setPackage(app.getPackageName());
        Activity list = Robolectric.buildActivity(ConversationListActivity.class, push).setup().get();
        // With IM not connected, the list does not stay open: it finishes and starts MainActivity
        // instead.
        assertTrue(list.isFinishing());
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        LaunchApp.settle();
        // MainActivity shows the storage gate as a dialog fragment under DIALOG_COMMON_TAG, and
        // its first text mentions 存储权限.
        DialogFragment gate = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(Constant.DIALOG_COMMON_TAG);
        assertTrue(LaunchApp.texts(gate.getDialog().getWindow().getDecorView()).get(0).getText().toString().contains("存储权限"));
        // Confirming asks for READ_EXTERNAL_STORAGE. Granting it on the application does not call
        // onRequestPermissionsResult, so the test delivers the granted result by hand.
        gate.getDialog().findViewById(R.id.tv_confirm).performClick();
        LaunchApp.settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        LaunchApp.settle();
        // Only after the grant does MainActivity start the conversation list, which must have a
        // fragment in its container.
        Activity conversations = next(main);
        assertEquals(ConversationListActivity.class, conversations.getClass());
        assertTrue(((FragmentActivity) conversations).getSupportFragmentManager().findFragmentById(R.id.container) != null);

        shadowOf(main).clearNextStartedActivities(); // the system's permission screen
        // goToPubServer is sent to the My tab's web view the way its page sends it. The chat
        // starts later, so the test waits, and the ConversationActivity that is built shows 官方客服
        // as its title.
        HybridActivityTest.send(tab(main, MyFragment.class).getWebView(), "goToPubServer", "{}");
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity chat = next(main);
        assertEquals(ConversationActivity.class, chat.getClass());
        assertEquals("官方客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
    }
}
