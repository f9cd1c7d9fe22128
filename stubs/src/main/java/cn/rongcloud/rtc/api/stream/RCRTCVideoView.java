// Stand-in for the RongCloud RTC SDK's video view: a plain view (no video decoding here).
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.view.View;

public class RCRTCVideoView extends View {
    public RCRTCVideoView(Context context) {
        super(context);
    }
}
