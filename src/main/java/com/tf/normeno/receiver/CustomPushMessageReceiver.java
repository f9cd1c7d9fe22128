/*
 * Hooks the push SDK's callbacks to decide whether an incoming notification is shown and to record
 * one channel state. Arrival checks the screen currently in front via ActivitiesManager and the
 * stored login flag; the channel-state callback sets the static needUpdate flag for other code to
 * read; clicks are left to the SDK.
 */
package com.tf.normeno.receiver;

import android.app.Activity;
import android.content.Context;

import com.tf.normeno.activity.ConversationActivity;
import com.tf.normeno.activity.ConversationListActivity;
import com.tf.normeno.activity.SubConversationListActivity;
import com.normeno.base.base.ActivitiesManager;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class CustomPushMessageReceiver extends PushMessageReceiver {
    public static final String TAG = "PushMessageReceiver";

    /**
     * 当push消息到达终端，即将被显示到通知栏中之前，回调此方法；返回值决定push消息是否被丢弃；如果返回true，则push SDK不会显示及展示此消息；
     *
     * @param context
     * @param pushType             推送通道的类型
     * @param pushNotificationMessage             push消息
     * @return 如果返回true，则push SDK不会显示及展示此消息；如果返回false，则继续由push SDK处理push消息的展示。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.INSTANCE.d(TAG, "onNotificationMessageArrived  PushType:" + pushType.getName()); //pushNotificationMessage做为参数传入，可以用来获取消息的内容等
        // Any of the three conversation screens in front suppresses the notification; otherwise it
        // is suppressed only when MMKVUtils reports no logged-in user, so a logged-in user on any
        // other screen, or with no tracked activity, sees it.
        Activity activity= ActivitiesManager.INSTANCE.getCurrentAct();
        if(activity instanceof ConversationActivity || activity instanceof ConversationListActivity || activity instanceof SubConversationListActivity){
            return true;
        }
        return !MMKVUtils.INSTANCE.isLogin();
    }

    /**
     * Static, so all receiver instances share it; this class only ever sets it to true and never
     * clears it.
     */
    public static boolean needUpdate = false;

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        // Only this one channel with this exact result code raises the flag; any other code leaves
        // its earlier value.
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003) {
            needUpdate = true;
        }
    }

    /**
     * 当用户点击推送通知时，回调此方法，通知被用户点击； 如果App处于非运行状态时，接收到消息保存在通知栏中，当点击后App被拉起，则此方法不被调用；
     *
     * @param context
     * @param pushType             推送通道的类型
     * @param pushNotificationMessage             push消息
     * @return 返回false，则继续由push SDK处理后续的事件； 返回true，则push SDK不处理后而事件。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;//pushNotificationMessage做为参数传入，可以用来获取消息的内容等;
    }


}
