/*
 * Each helper builds a router request on host "main" through main(), adds any extras, and calls
 * forward() to start the target screen.
 */
package com.normeno.base.router

import android.content.Context
import com.normeno.base.Constant
import com.xiaojinzi.component.impl.Router

/** Opens the app's screens by their routes (host "main"). */
object RouterUtils {
    /**
     * Only the path differs between screens. Ids travel under Constant.INTENT_ID, and a null id is
     * put as it is.
     */
    private fun main(context: Context, path: String) = Router.with(context).host("main").path(path)

    fun toLogin(context: Context) = main(context, "login").forward()

    fun toMainPage(context: Context) = main(context, "home").forward()

    fun toProductDetail(context: Context, id: String?) =
        main(context, "productDetail").putString(Constant.INTENT_ID, id).forward()

    fun toShopHome(context: Context, id: String?) =
        main(context, "shopHome").putString(Constant.INTENT_ID, id).forward()

    /** shopId: search inside that shop; null searches everywhere. */
    fun toSearch(context: Context, shopId: String?, searchShop: Boolean) =
        main(context, "search").putString(Constant.INTENT_ID, shopId).putBoolean(Constant.INTENT_BOOL, searchShop).forward()
}
