/*
 * One banner, held only as the picture path in pic.
 */
package com.normeno.api.bean

data class BannerBean(val pic: String)
