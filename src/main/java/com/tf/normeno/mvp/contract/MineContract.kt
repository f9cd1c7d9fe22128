/*
 * Declares the user-center page's three MVP layers: the View calls the Presenter, the Presenter
 * asks the Model for a request, and the answer goes back through View callbacks. Each Model method
 * returns an Observable of the BaseRequest envelope, with a typed bean where one is declared and
 * JsonElement or Any where the data keeps its raw shape. Most Presenter methods take a nullable
 * BridgeModel, and most View callbacks carry a BridgeModel back with their result.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.tf.normeno.webview.BridgeModel
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CollectNumBean
import com.normeno.api.bean.FaceRegisterData
import com.normeno.api.bean.PointBean
import com.normeno.api.bean.StatusCountBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.ChangeLoginPasswordBody
import com.normeno.api.body.ChangeLoginPhoneBody
import com.normeno.api.body.CollectDeleteBody
import com.normeno.api.body.CollectListBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.DeafultAddressBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.LogisticsBody
import com.normeno.api.body.ProductBody
import com.normeno.api.body.SaveVipInfoBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * The user-center page (MyFragment): the web page's bridge calls of HybridContract, less the
 * member payment, shopogan settings and cart amount calls, plus face login registration.
 */
interface MineContract {
    /**
     * Holds one request per server call, and each returns the service's Observable of the
     * envelope; several of the calls below share a body type rather than having one each.
     */
    interface Model : IModel {
        fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>>
        fun doGetCollectNumApi(id: String): Observable<BaseRequest<Any>>
        fun doCollectDeleteGoodsApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>
        fun doCollectDeleteShopApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>
        fun getCollectShopListApi(body: CollectListBody): Observable<BaseRequest<Any>>
        fun getCollectGoodsListApi(body: CollectListBody): Observable<BaseRequest<Any>>
        fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>>
        fun doDeleteAddressApi(addressId: String): Observable<BaseRequest<JsonElement>>
        /**
         * Unlike doAddUserAddressApi, which takes a body, this takes every field by position:
         * eleven Strings and one Boolean, from addressId to detailedAddress. Swapping two String
         * arguments still compiles but sends the values under the wrong fields.
         */
        fun doUpdateAddressApi(
            addressId: String, consignee: String, label: String, defaultAddress: Boolean,
            province: String, street: String, zipcode: String, userId: String, city: String,
            district: String, telephone: String, detailedAddress: String
        ): Observable<BaseRequest<JsonElement>>
        fun getUserAddressListApi(): Observable<BaseRequest<Any>>
        /**
         * Setting and cancelling the default address both take the same DeafultAddressBody and
         * differ only in the call made.
         */
        fun doSetDeafultAddressApi(body: DeafultAddressBody): Observable<BaseRequest<JsonElement>>
        fun doCancelDeafultAddressApi(body: DeafultAddressBody): Observable<BaseRequest<JsonElement>>
        fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>>
        fun doQuerenOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>>
        fun doCloseOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>>
        /**
         * The order numbers come as a single String, ordernumstr, so they are not passed as a
         * list.
         */
        fun doBalancePayApi(userId: String, ordernumstr: String): Observable<BaseRequest<JsonElement>>
        fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>>
        fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>
        fun doShoppingCardPayApi(allorder: String, cardId: String): Observable<BaseRequest<JsonElement>>
        fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody): Observable<BaseRequest<JsonElement>>
        fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody): Observable<BaseRequest<JsonElement>>
        /**
         * Code checking and code sending take the bare phone and code Strings; sending returns
         * Any, checking returns JsonElement.
         */
        fun doCheckCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>>
        fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>>
        fun doChangeUserNickeNameApi(id: String, name: String): Observable<BaseRequest<JsonElement>>
        /**
         * These five lookups all take a ProductBody, and only getStatusNumApi, getPointApi and
         * getCollectNumApi map their data to a bean.
         */
        fun getStatusNumApi(body: ProductBody): Observable<BaseRequest<StatusCountBean>>
        fun getPointApi(body: ProductBody): Observable<BaseRequest<PointBean>>
        fun getUserPointsApi(body: ProductBody): Observable<BaseRequest<Any>>
        fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>>
        fun getCollectNumApi(body: ProductBody): Observable<BaseRequest<CollectNumBean>>
        /**
         * Order lists page by pagestart; doGetOrderStatusApi also narrows the list by the status
         * String.
         */
        fun doGetOrderAllApi(pagestart: Int): Observable<BaseRequest<Any>>
        fun doGetOrderStatusApi(pagestart: Int, status: String): Observable<BaseRequest<Any>>
        fun getOrderCountApi(): Observable<BaseRequest<Any>>
        fun doGetOrderDetailApi(ordernum: String): Observable<BaseRequest<Any>>
        fun doSaveVipInfoApi(body: SaveVipInfoBody): Observable<BaseRequest<JsonElement>>
        fun getVipInfoIsCanModifyApi(): Observable<BaseRequest<Any>>
        fun getVipInfo(ordernum: String): Observable<BaseRequest<Any>>
        fun doGetPublicSer(): Observable<BaseRequest<JsonElement>>
        fun getSearchShopoganApi(keyword: String): Observable<BaseRequest<Any>>
        fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>>
        fun getLogisticsInfoApi(body: LogisticsBody): Observable<BaseRequest<JsonElement>>
        fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>>
        fun getShopoganDetailApi(username: String): Observable<BaseRequest<Any>>
        /**
         * Shopogan levels are fetched top-down: the first level by username and type, then a child
         * level by username, the parent's id and type.
         */
        fun getShopoganFirstApi(username: String, type: String): Observable<BaseRequest<Any>>
        fun getShopoganChildApi(username: String, id: String, type: String): Observable<BaseRequest<Any>>
        /**
         * Both comment uploads take multipart parts that are already built, so the caller
         * assembles the files and any form fields.
         */
        fun doAddCommentsApi(files: MutableList<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>
        fun doAddCommentsApiV3(files: MutableList<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>
        /**
         * Registration sends the face image as a String together with a type, and returns
         * FaceRegisterData.
         */
        fun doFaceRegisterApi(img: String, type: String): Observable<BaseRequest<FaceRegisterData>>
        fun doFaceDeleteApi(): Observable<BaseRequest<JsonElement>>
    }

    /**
     * Shopogan lists come back through getAnyListResults, as this view has no getShopoganResults.
     */
    interface View : IView {
        fun getUserInfoSuccess(data: UserInfoData?, model: BridgeModel?)
        fun getCollectNumSuccess(data: CollectNumBean?)
        /**
         * Serves as the catch-all answer for calls with no callback of their own: result flags
         * success and msg carries the text to show.
         */
        fun getAnyResult(data: Any?, result: Boolean, msg: String?, model: BridgeModel?)
        fun getAnyListResults(data: List<Any?>, result: Boolean, msg: String?, model: BridgeModel?)
        fun getPointSuccess(data: PointBean?)
        /**
         * The pay-info callbacks carry a bean that is null on failure, with result telling the two
         * cases apart.
         */
        fun getAliPayInfoResult(data: AliPayBean?, result: Boolean, model: BridgeModel?)
        fun getWechatPayInfoResult(data: WeChatPayBean?, result: Boolean, model: BridgeModel?)
        fun getOrderStatusResult(data: Any?, result: Boolean, msg: String?, model: BridgeModel?)
        fun getStatusNumSuccess(data: StatusCountBean?)
        fun toPublicSer(name: String, id: String)
    }

    /**
     * getCollectNum, getStatusNum, doFaceRegister, doFaceDelete and doGetPublicSer take plain
     * values or nothing, and every other method takes a nullable BridgeModel.
     */
    interface Presenter : IPresenter<View> {
        fun getCollectNum(uid: String)
        fun getStatusNum(uid: String)
        /**
         * Only the image is passed in here; the presenter must supply the type that
         * doFaceRegisterApi also needs.
         */
        fun doFaceRegister(img: String)
        fun doFaceDelete()
        fun getUserPoints(model: BridgeModel?)
        fun doGetPublicSer()
        fun getUserInfo(model: BridgeModel?)
        fun doPay(model: BridgeModel?)
        fun getShopoganType(model: BridgeModel?)
        fun getShopoganFirst(model: BridgeModel?)
        fun getShopoganChild(model: BridgeModel?)
        fun getShopoganDetail(model: BridgeModel?)
        fun doSearchShopogan(model: BridgeModel?)
        fun doChangeNickeName(model: BridgeModel?)
        fun doGetOrderCount(model: BridgeModel?)
        fun doGetCollectNum(model: BridgeModel?)
        fun doGetOrderAll(model: BridgeModel?)
        fun doGetOrderStatus(model: BridgeModel?)
        fun doGetOrderDetail(model: BridgeModel?)
        fun doCloseOrder(model: BridgeModel?)
        fun getLogisticsInfo(model: BridgeModel?)
        fun doQuerenOrder(model: BridgeModel?)
        fun getCollectGoodsList(model: BridgeModel?)
        fun getCollectShopList(model: BridgeModel?)
        fun doCollectDeleteGoods(model: BridgeModel?)
        fun doCollectDeleteShop(model: BridgeModel?)
        fun getUserCanUseShoppingCard(model: BridgeModel?)
        fun getUserAddressList(model: BridgeModel?)
        fun doAddUserAddress(model: BridgeModel?)
        fun doCreatOrder(model: BridgeModel?)
        fun doBalancePay(model: BridgeModel?)
        fun doShoppingCardPay(model: BridgeModel?)
        fun setDeaultAddress(model: BridgeModel?)
        fun cancelDeaultAddress(model: BridgeModel?)
        fun modifyAddress(model: BridgeModel?)
        fun deleteAddress(model: BridgeModel?)
        fun getGoodsFreight(model: BridgeModel?)
        fun sendCode(model: BridgeModel?)
        fun checkCode(model: BridgeModel?)
        fun doModifyLoginPhone(model: BridgeModel?)
        fun doModifyLoginPassword(model: BridgeModel?)
        fun getVipInfoIsCanModify(model: BridgeModel?)
        fun getVipInfo(model: BridgeModel?)
        fun doSaveVipInfo(model: BridgeModel?)
        /**
         * These pair with doAddCommentsApi and doAddCommentsApiV3, which take the prepared
         * multipart parts.
         */
        fun doAddComments(model: BridgeModel?)
        fun doAddCommentsV3(model: BridgeModel?)
    }
}
