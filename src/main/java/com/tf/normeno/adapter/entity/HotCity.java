/*
 * City with a fixed section label, so all such entries share one header.
 */
package com.tf.normeno.adapter.entity;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
