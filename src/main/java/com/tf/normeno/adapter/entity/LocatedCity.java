package com.tf.normeno.adapter.entity;

/**
 * City built with the fixed label "定位城市" as its third argument.
 */
public class LocatedCity extends City {
    public LocatedCity(String province, String city, String code) {
        super(province, city, "定位城市", code);
    }
}
