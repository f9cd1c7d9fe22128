// Stand-in for the RongCloud IM kit: connects through RongIMClient and opens the app's conversation screens by their rong:// URIs.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static String appKey;
    private static UserInfoProvider userInfoProvider;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        // The context is ignored; only the app key is kept, and connect checks for it.
        RongIM.appKey = appKey;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (appKey == null) throw new IllegalStateException("RongIM.init must run before connect");
        RongIMClient.connect(token, callback);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    /** Where the kit gets a user's name and picture; the kit caches what it answers. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is ignored in this stub, and the provider is only stored, never asked
        // for a user.
        userInfoProvider = provider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Opens rong://<package>/conversationlist with one query parameter per listed type. */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder uri = base(context).appendPath("conversationlist");
        for (Map.Entry<String, Boolean> type : supportedConversation.entrySet()) {
            uri.appendQueryParameter(type.getKey(), String.valueOf(type.getValue()));
        }
        start(context, uri.build());
    }

    /** Opens rong://<package>/conversation/<type>?targetId=..&title=.. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        start(context, base(context).appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build());
    }

    private static Uri.Builder base(Context context) {
        return Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon();
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
