/*
 * Declares the operations a hybrid page can ask the native host to run, one method per operation,
 * each taking the decoded BridgeModel of the call. CustomWebView looks the page's method string up
 * on this interface by reflection, so only names declared here can be reached. The plugins list of
 * web/bridge.json narrows that set further when the list is present. An implementation replies
 * through CustomWebView under the model's callbackId.
 */
package com.tf.normeno.plugin

import com.tf.normeno.webview.BridgeModel

/**
 * The bridge methods a page may call: CustomWebView runs the one a call names, on the UI thread.
 * The host answers through the web view by the model's callback id.
 */
interface JsCallBack {
    // 登录与环境
    fun showLoginController(model: BridgeModel)
    /**
     * model.params is null when the page's message has no params object, because Bridge.call reads
     * it with optJSONObject, so implementations have to cope with a null params.
     */
    fun hasLogin(model: BridgeModel)
    fun doGetUserInfo(model: BridgeModel)
    fun logout(model: BridgeModel)
    fun getBaseUrl(model: BridgeModel)
    fun getVersionName(model: BridgeModel)
    fun getThemeType(model: BridgeModel)
    fun getInitData(model: BridgeModel)
    /**
     * Lookup is getMethod(name, BridgeModel), so a member is callable only with exactly this
     * one-parameter signature. An overload with other parameters stays invisible to pages, and
     * renaming a member changes the string pages must send.
     */
    fun nativeRequest(model: BridgeModel)
    fun formatDateTime(model: BridgeModel)
    fun loadImageWithBase64(model: BridgeModel)
    fun openPhotoActionSheet(model: BridgeModel)
    fun showToast(model: BridgeModel)
    fun hiddenTabbar(model: BridgeModel)
    fun showTabbar(model: BridgeModel)
    fun webBack(model: BridgeModel)
    fun navBack(model: BridgeModel)
    fun backToRootPage(model: BridgeModel)

    // 账号安全
    fun sendSMS(model: BridgeModel)
    /**
     * Only the first answer for a callbackId is delivered. answer() removes the id from pending,
     * so a second reply, or one sent after deleteCallbackWithId, is silently dropped.
     */
    fun checkSMS(model: BridgeModel)
    fun resetPassword(model: BridgeModel)
    fun doChangePhone(model: BridgeModel)
    fun doChangePassword(model: BridgeModel)
    fun doChangeUserNickeName(model: BridgeModel)
    fun faceLoginSetting(model: BridgeModel)

    // 会员
    fun getVipInfoIsCanModify(model: BridgeModel)
    fun getVipInfo(model: BridgeModel)
    fun modifyVipProfile(model: BridgeModel)
    fun doModifyVipInfo(model: BridgeModel)
    fun getShopoganType(model: BridgeModel)
    fun getShopoganFirst(model: BridgeModel)
    fun getShopoganChild(model: BridgeModel)
    fun getShopoganDetail(model: BridgeModel)
    fun doSearchShopogan(model: BridgeModel)
    fun doVipSetShopogan(model: BridgeModel)

    // 订单
    fun doGetOrderCount(model: BridgeModel)
    /**
     * A method string not declared here, or left out of a plugins list that is present, gets an
     * ERROR answer with code 400, and the host is not invoked.
     */
    fun doGetAllOrder(model: BridgeModel)
    fun doGetOrderStatus(model: BridgeModel)
    fun doGetOrderDetail(model: BridgeModel)
    fun doCloseOrder(model: BridgeModel)
    fun doDingdanQueren(model: BridgeModel)
    fun getLogisticsInfo(model: BridgeModel)
    fun doCreateOrder(model: BridgeModel)
    fun goodsFreight(model: BridgeModel)
    fun doGetAmountInfo(model: BridgeModel)
    fun doGetCalAmount(model: BridgeModel)

    // 支付
    fun doPay(model: BridgeModel)
    fun doBalancePayOrder(model: BridgeModel)
    fun getUserCanUseShoppingCard(model: BridgeModel)
    fun doShoppingCardPay(model: BridgeModel)
    fun doGetUserPoints(model: BridgeModel)

    // 收藏
    fun doGetCollectNum(model: BridgeModel)
    fun doGetCollectGoodsList(model: BridgeModel)
    fun doGetCollectShopList(model: BridgeModel)
    fun doDeleteCollectGoods(model: BridgeModel)
    fun doDeleteCollectShop(model: BridgeModel)
    fun showGoodsDetailPage(model: BridgeModel)
    fun showShopHomePage(model: BridgeModel)

    // 地址
    fun getAddressList(model: BridgeModel)
    fun addAddress(model: BridgeModel)
    fun modifyAddress(model: BridgeModel)
    fun deleteAddress(model: BridgeModel)
    fun setDefualAddress(model: BridgeModel)
    fun cancelDefualAddress(model: BridgeModel)
    fun getProvinces(model: BridgeModel)
    fun getAreaChildrens(model: BridgeModel)
    fun getAddressWithCode(model: BridgeModel)
    fun getFormatAddress(model: BridgeModel)
    fun getAsAddressInfo(model: BridgeModel)
    fun setAsAddressDetail(model: BridgeModel)

    // 评论
    fun doAddComment(model: BridgeModel)
    fun doAddCommentV3(model: BridgeModel)

    // 页面跳转
    fun toAfterSelling(model: BridgeModel)
    fun toApplyAfterSale(model: BridgeModel)
    fun toSettingMsg(model: BridgeModel)
    fun goToChatList(model: BridgeModel)
    fun goToChat(model: BridgeModel)
    fun goToPubServer(model: BridgeModel)
    fun goToLiving(model: BridgeModel)
}
