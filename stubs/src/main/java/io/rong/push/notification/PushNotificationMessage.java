// Stand-in for the RongCloud push SDK: a push notification, carried in the receiver's intent.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
}
