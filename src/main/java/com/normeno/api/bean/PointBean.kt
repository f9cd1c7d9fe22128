/*
 * A count of points, held as a single Int.
 */
package com.normeno.api.bean

data class PointBean(val points: Int)
