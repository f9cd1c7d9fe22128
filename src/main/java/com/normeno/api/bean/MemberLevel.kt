package com.normeno.api.bean

/**
 * Membership levels: lName is the user's level value, title its display name.
 */
enum class MemberLevel(val lName: String, val title: String) {
    NONE("0", "普通用户"),
    SILVER("1", "白银会员"),
    GOLD("2", "黄金会员"),
    PLATINUM("3", "铂金会员"),
    DIAMOND("4", "钻石会员");

    companion object {
        private fun of(level: String?) = values().firstOrNull { it.lName == level } ?: NONE

        /** 1..4 for the member levels, 0 for none or an unknown level. */
        fun memberIcon(level: String?): Int = of(level).ordinal

        fun memberName(level: String?): String = of(level).title
    }
}
