package com.normeno.api.bean

/** A row of two area cards; the right one may be missing. */
data class AreasListData(val leftBean: AreaBean, val rightBean: AreaBean?)
