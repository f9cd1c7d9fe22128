/*
 * Holds the IM token, which is declared non-null.
 */
package com.normeno.api.bean

data class IMTokenBean(val token: String)
