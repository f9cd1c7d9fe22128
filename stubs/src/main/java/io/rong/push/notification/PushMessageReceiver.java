// Stand-in for the RongCloud push SDK: a receiver that hands each push broadcast to its callback and shows the pushes it keeps.
package io.rong.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "rong_push";
    private static int shown;
    public static final String MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";

    /** Extras: "pushType" (a PushType name, RONG if absent), "message", "action", "resultCode". */
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
        switch (String.valueOf(intent.getAction())) {
            case MESSAGE_ARRIVED:
                if (!onNotificationMessageArrived(context, pushType, message)) show(context);
                break;
            case MESSAGE_CLICKED:
                onNotificationMessageClicked(context, pushType, message);
                break;
            case THIRD_PARTY_PUSH_STATE:
                onThirdPartyPushState(pushType, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0));
                break;
            default:
                break;
        }
    }

    /** What the SDK does with a push its receiver keeps: a notification under the app's name. */
    private static void show(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(new NotificationChannel(CHANNEL, "push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(++shown, new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager())).build());
    }

    /** True drops the notification. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** True means the app handled the click. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    /** A vendor channel's registration result; nothing to do unless a subclass cares. */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
