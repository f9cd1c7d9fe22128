/*
 * Three distinct int codes naming the locating, success and failure states.
 */
package com.tf.normeno.adapter.entity;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
}
