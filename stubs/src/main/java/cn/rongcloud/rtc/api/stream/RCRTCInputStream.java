// Stand-in for the RongCloud RTC SDK: a received audio or video stream.
package cn.rongcloud.rtc.api.stream;

public interface RCRTCInputStream {
}
