/*
 * Wraps a list of LogisticsInfoBean entries in a data class with value equality.
 */
package com.normeno.api.bean

data class ListDataLogisticsInfo(val list: List<LogisticsInfoBean>)
