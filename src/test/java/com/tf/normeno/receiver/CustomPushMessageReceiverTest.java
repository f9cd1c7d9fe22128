/*
 * Sends the push-arrival broadcast to the app and counts posted notifications at three points:
 * before login, after login, and with a conversation screen open. The count stays at 1 at the end,
 * which means the third broadcast adds nothing to the notification from the second.
 */
package com.tf.normeno.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tf.normeno.activity.AfterSaleApplyActivityTest;
import com.tf.normeno.activity.ConversationActivity;
import com.tf.normeno.activity.MainActivity;
import com.tf.normeno.ShopServerRule;

import io.rong.push.notification.PushMessageReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push is shown only to a logged-in user who is not in a chat screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomPushMessageReceiverTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper so the receiver runs before the notification manager is read. The
     * returned size is cumulative across calls, not per broadcast.
     */
    private int pushShows() {
        app.sendBroadcast(new Intent(PushMessageReceiver.MESSAGE_ARRIVED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void aPushIsDroppedWhileLoggedOutOrChatting() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, pushShows());
        AfterSaleApplyActivityTest.login();
        assertEquals(1, pushShows());
        Robolectric.buildActivity(ConversationActivity.class).setup();
        assertEquals(1, pushShows());
    }
}
