package com.tf.normeno.adapter.entity;

import android.text.TextUtils;

/**
 * A row of the city picker. Its section is the first letter of pinyin (upper case, "#" when not a
 * letter), or pinyin itself for the "定位城市" and "热门城市" rows.
 */
public class City {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        if ("定位城市".equals(pinyin) || "热门城市".equals(pinyin)) {
            return pinyin;
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
