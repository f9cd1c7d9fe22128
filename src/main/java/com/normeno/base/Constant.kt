/*
 * Groups keys and numeric settings as compile-time constants so every call site shares one
 * spelling; ClickTime is the window over which BaseFragment.addClick throttles clicks.
 */
package com.normeno.base

object Constant {
    /**
     * 当前用户名的key
     */
    const val UserName = "UserName"

    /**
     * Token的key
     */
    const val Token = "Token"

    /**
     * 是否可以复制
     */
    const val IsCanCopy = "IsCanCopy"

    /**
     * 获取基础数据的key
     */
    const val AppBasicData = "AppBasicData"

    /**
     * 当前用户基础数据的key
     */
    const val UserBasicData = "UserBasicData"

    /**
     * 当前BaseUrl的key
     */
    const val BaseUrl = "BaseUrl"

    /**
     * 当前仓库编码的key
     */
    const val WarehouseCode = "warehouseCode"

    /**
     * 点击间隔
     */
    const val ClickTime = 1000L

    /**
     * The explicit Long type is needed here, since a bare 500 literal would make this an Int
     * constant.
     */
    const val VibrateTime: Long = 500

    /**
     * These two tags must stay distinct, so that a lookup by tag can tell the common dialog from
     * the download dialog.
     */
    const val DIALOG_COMMON_TAG = "dialog_common_tag"
    const val DIALOG_DOWNLOAD_TAG = "dialog_download_tag"


    /*--------Dialog Key---------*/
    const val TAG_DIALOG_DATA = "TAG_DIALOG_DATA"
    /**
     * Each dialog key's value equals its own name, so values stay unique within the group as long
     * as the names do.
     */
    const val TAG_DIALOG_TITLE = "TAG_DIALOG_TITLE"
    const val TAG_DIALOG_LEFT_BTN = "TAG_DIALOG_LEFT_BTN"
    const val TAG_DIALOG_RIGHT_BTN = "TAG_DIALOG_RIGHT_BTN"
    const val TAG_DIALOG_CONTENT = "TAG_DIALOG_CONTENT"
    const val TAG_DIALOG_NO_TITLE = "TAG_DIALOG_NO_TITLE"
    const val TAG_DIALOG_CONTENT_GRAVITY = "TAG_DIALOG_CONTENT_GRAVITY"

    /*--------Dialog Key---------*/


    /**
     * Intent传递默认key
     */
    const val INTENT_DATA = "INTENT_DATA"

    /**
     * Intent传递默认key
     */
    const val INTENT_BEAN = "INTENT_BEAN"
    const val INTENT_TITLE = "INTENT_TITLE"
    const val INTENT_JSON = "INTENT_JSON"
    const val INTENT_ID = "INTENT_ID"
    const val INTENT_BOOL = "INTENT_BOOL"
    const val INTENT_NUM = "INTENT_NUM"
    const val INTENT_RETURN_DATA = "INTENT_RETURN_DATA"
    const val INTENT_TYPE = "INTENT_TYPE"
    const val INTENT_CODE = "INTENT_CODE"
    const val INTENT_ID_CARD_FRONT = "INTENT_ID_CARD_FRONT"
    const val INTENT_ID_CARD_BACK = "INTENT_ID_CARD_BACK"
    /**
     * Number of items per page: with 20 per page and counting from zero, page 2 covers items 40 to
     * 59.
     */
    const val PAGE_SIZE = 20
    const val ITEM_PAYLOAD = 2020

    const val INTENT_HYBRID_HTML = "INTENT_HYBRID_HTML"
    const val INTENT_HYBRID_TYPE = "INTENT_HYBRID_TYPE"
    const val INTENT_HYBRID_BTYPE = "INTENT_HYBRID_BTYPE"
    const val INTENT_HYBRID_DESC = "INTENT_HYBRID_DESC"
    const val INTENT_HYBRID_DATA = "INTENT_HYBRID_DATA"

    const val WX_KEY = "WX_APP_ID_PLACEHOLDER"
    /**
     * Typed as Long for the same reason as VibrateTime.
     */
    const val ChangesTime: Long = 500

    const val APK_NAME = "normeno.apk"
}
