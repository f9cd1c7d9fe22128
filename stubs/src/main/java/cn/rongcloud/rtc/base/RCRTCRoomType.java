// Stand-in for the RongCloud RTC SDK: room types.
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    LIVE_AUDIO_VIDEO
}
