/*
 * City with its own fixed section label, so it gets a separate header.
 */
package com.tf.normeno.adapter.entity;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
