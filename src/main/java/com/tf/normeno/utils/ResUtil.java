/*
 * Static helpers for fixing hyphenated keys in home-page JSON before Gson parsing, composing ARGB
 * colours, resolving resources through App.context, and formatting prices.
 */
package com.tf.normeno.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.tf.normeno.app.App;
import com.normeno.api.bean.HomePageRspBean;
import com.normeno.base.utils.GsonUtils;

public class ResUtil {
    public static HomePageRspBean convertHomeInfo(JsonElement results) {
        String resultJson = results.toString();
        if (TextUtils.isEmpty(resultJson)) {
            return null;
        }
        // Hyphenated keys are renamed to underscore form, which Java field names in
        // HomePageRspBean can match; the replace runs on the whole serialised text, so string
        // values containing these sequences change too.
        if (resultJson.contains("banners-2")) {
            resultJson = resultJson.replace("banners-2", "banners_2");
        }
        if (resultJson.contains("itemList-1")) {
            resultJson = resultJson.replace("itemList-1", "itemList_1");
        }
        if (resultJson.contains("itemList-2")) {
            resultJson = resultJson.replace("itemList-2", "itemList_2");
        }
        if (resultJson.contains("itemList-3")) {
            resultJson = resultJson.replace("itemList-3", "itemList_3");
        }
        if (resultJson.contains("itemList-4")) {
            resultJson = resultJson.replace("itemList-4", "itemList_4");
        }
        return GsonUtils.INSTANCE.fromJson(resultJson, HomePageRspBean.class);
    }

    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is clamped to 0..1, scaled into the top byte, and the base colour's own alpha is
        // discarded: for 0.5 and 0xFF336699, (int)127.5 = 127 gives 0x7F000000 + 0x336699 =
        // 0x7F336699. Adding acts like OR because the parts share no bits.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    public static int getC(int id) {
        return ContextCompat.getColor(App.context, id);
    }


    public static String getS(int id) {
        return App.context.getString(id);
    }

    public static String getS(int id, Object... args) {
        return App.context.getString(id,args);
    }

    /**
     * With one to three int arguments Java picks these overloads over the varargs one, so each int
     * is read as a string resource id and resolved before formatting; to format a plain number,
     * pass it inside an Object array.
     */
    public static String getS(int id, int s1) {
        return App.context.getString(id, getS(s1));
    }


    public static String getS(int id, int s1, int s2) {
        return getS(id, getS(s1), getS(s2));
    }


    public static String getS(int id, int s1, int s2, int s3) {
        return getS(id, getS(s1), getS(s2), getS(s3));
    }

    public static float getDimen(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }


    /**
     * 通过资源名称来获取 res 下的资源Id
     *
     * @param name     res/drawable/ic_back.png --> ic_back
     * @param resource drawable , layout
     * @return 资源id
     */
    public static int getId(String name, String resource) {
        // Stays 0 when the name is not found, which is getIdentifier's own result, or when the
        // lookup throws.
        int id = 0;
        try {
            id = App.context.getResources().getIdentifier(name, resource, App.context.getPackageName());
        } catch (Exception e) {

        }
        return id;
    }

    public static String getText(double price) {
        // Whole numbers print without a decimal part: 12.0 gives "12", while 12.5 stays "12.5".
        return (price % 1 == 0 ? String.valueOf((int) price) : String.valueOf(price)) + "";
    }
}
