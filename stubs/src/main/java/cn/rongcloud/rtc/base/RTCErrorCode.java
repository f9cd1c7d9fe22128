// Stand-in for the RongCloud RTC SDK: why a call failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    ENGINE_NOT_INITIALIZED, INVALID_LIVE_URL, NOT_SUBSCRIBED
}
