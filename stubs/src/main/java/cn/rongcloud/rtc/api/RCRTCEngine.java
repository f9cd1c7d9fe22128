// Stand-in for the RongCloud RTC SDK engine: subscribing to a live URL answers with one video stream for it.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> subscribed = new HashSet<>();
    private RCRTCConfig config;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the SDK, the context is ignored and a non-null config is all that later calls check.
     */
    public void init(Context context, RCRTCConfig config) {
        this.config = config;
    }

    /** Answers later, as the SDK does, with the stream of a non-empty URL. */
    public void subscribeLiveStream(String url, RCRTCRoomType type,
                                    IRCRTCResultDataCallback<List<RCRTCInputStream>> callback) {
        // Unlike the SDK, no server is contacted and the room type is ignored: any non-empty URL
        // yields one video stream.
        main.post(() -> {
            if (config == null) {
                callback.onFailed(RTCErrorCode.ENGINE_NOT_INITIALIZED);
            } else if (url == null || url.isEmpty()) {
                callback.onFailed(RTCErrorCode.INVALID_LIVE_URL);
            } else {
                subscribed.add(url);
                callback.onSuccess(Collections.singletonList(new RCVideoInputStreamImpl(url)));
            }
        });
    }

    public void unsubscribeLiveStream(String url, IRCRTCResultCallback callback) {
        main.post(() -> {
            if (subscribed.remove(url)) callback.onSuccess();
            else callback.onFailed(RTCErrorCode.NOT_SUBSCRIBED);
        });
    }
}
