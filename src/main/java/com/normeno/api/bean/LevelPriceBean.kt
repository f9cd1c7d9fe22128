/*
 * One level price step: num and price, both kept as strings.
 */
package com.normeno.api.bean

data class LevelPriceBean(val num: String, val price: String)
