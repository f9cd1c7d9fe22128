/*
 * The faceToken returned for a face registration; it may be null.
 */
package com.normeno.api.bean

data class FaceRegisterData(val faceToken: String?)
