// Stand-in for the RongCloud RTC SDK: a live room's video stream, shown in the view it is given.
package cn.rongcloud.rtc.center.stream;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

public class RCVideoInputStreamImpl implements RCRTCInputStream {
    private final String liveUrl;
    private RCRTCVideoView videoView;

    public RCVideoInputStreamImpl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    /** The stream's video side (this stand-in is both). */
    public RCVideoInputStreamImpl getRongRTCVideoInputStream() {
        return this;
    }

    public void setRongRTCVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
        videoView.setContentDescription(liveUrl);
    }
}
