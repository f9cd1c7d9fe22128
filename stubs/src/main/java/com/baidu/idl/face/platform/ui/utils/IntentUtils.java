// Stand-in for the Baidu face SDK's IntentUtils: holds the last captured face picture (base64) between screens.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String base64) {
        bitmap = base64;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void release() {
        bitmap = null;
    }
}
