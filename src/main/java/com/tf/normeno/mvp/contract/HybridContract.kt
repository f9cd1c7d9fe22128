/*
 * Declares the contract for a web-bridge screen as three nested interfaces: a Model whose every
 * call returns an RxJava Observable wrapping a BaseRequest, a View of result callbacks, and a
 * Presenter bound to that View through IPresenter<View>. Nearly every Presenter method takes the
 * nullable BridgeModel, and many View callbacks hand a BridgeModel back beside the data, a Boolean
 * result and a message, which lets a reply be paired with the bridge call that raised it. The
 * interfaces fix no call order; any sequencing lives in the implementations.
 */
package com.tf.normeno.mvp.contract

import com.google.gson.JsonElement
import com.tf.normeno.webview.BridgeModel
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CollectNumBean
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
import org.json.JSONArray
import org.json.JSONException

interface HybridContract {
    /**
     * Every call returns an Observable, so results reach only code that subscribes to it.
     * Write-style calls mostly yield BaseRequest<JsonElement>, while many list and lookup calls
     * yield BaseRequest<Any>, leaving the payload shape to the subscriber.
     */
    interface Model : IModel {
        fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>>

        /**
         * Takes a bare id and yields an untyped payload; getCollectNumApi further down takes a
         * ProductBody and yields a typed CollectNumBean, so the two are not interchangeable.
         */
        fun doGetCollectNumApi(id: String): Observable<BaseRequest<Any>>
        fun doCollectDeleteGoodsApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>
        fun doCollectDeleteShopApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>
        fun getCollectShopListApi(body: CollectListBody): Observable<BaseRequest<Any>>
        fun getCollectGoodsListApi(body: CollectListBody): Observable<BaseRequest<Any>>

        fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>>
        fun doDeleteAddressApi(addressId: String): Observable<BaseRequest<JsonElement>>
        /**
         * Unlike doAddUserAddressApi, which takes one body object, this takes twelve positional
         * parameters, eleven of them String; swapping adjacent strings such as city and district
         * still compiles, so named arguments are the careful way to call it.
         */
        fun doUpdateAddressApi(
            addressId: String,
            consignee: String, //收货人
            label: String,
            defaultAddress: Boolean,
            province: String, //省
            street: String,
            zipcode: String,
            userId: String,
            city: String,
            district: String, //地区
            telephone: String,
            detailedAddress: String
        ): Observable<BaseRequest<JsonElement>>
        fun getUserAddressListApi(): Observable<BaseRequest<Any>>
        /**
         * Setting and cancelling the default address both take DeafultAddressBody, so the method
         * called, not the body type, tells them apart.
         */
        fun doSetDeafultAddressApi(body: DeafultAddressBody): Observable<BaseRequest<JsonElement>>
        fun doCancelDeafultAddressApi(body: DeafultAddressBody): Observable<BaseRequest<JsonElement>>
        fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>>

        fun doQuerenOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>>
        fun doCloseOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>>
        fun doBalancePayApi(userId: String, ordernumstr: String): Observable<BaseRequest<JsonElement>>
        /**
         * Goods and member payment come in matching pairs that share one body type and one result
         * bean per provider: AliPayBody with AliPayBean, WechatPayBody with WeChatPayBean.
         */
        fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>>
        fun getAliMemberPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>>
        fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>
        fun getWechatMemberPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>
        fun doShoppingCardPayApi(allorder: String, cardId: String): Observable<BaseRequest<JsonElement>>

        fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody): Observable<BaseRequest<JsonElement>>
        fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody): Observable<BaseRequest<JsonElement>>
        fun doCheckCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>>
        fun doForgetChangePassword(username: String, password: String): Observable<BaseRequest<JsonElement>>
        fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>>
        fun doChangeUserNickeNameApi(id: String, name: String): Observable<BaseRequest<JsonElement>>

        fun getStatusNumApi(body: ProductBody): Observable<BaseRequest<StatusCountBean>>
        fun getPointApi(body: ProductBody): Observable<BaseRequest<PointBean>>
        fun getUserPointsApi(body: ProductBody): Observable<BaseRequest<Any>>
        fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>>
        fun getCollectNumApi(body: ProductBody): Observable<BaseRequest<CollectNumBean>>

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
        /**
         * getShopoganDetailApi is overloaded: this form takes an id, the next omits it, and Kotlin
         * picks between them by argument count.
         */
        fun getShopoganDetailApi(username: String, id: String): Observable<BaseRequest<Any>>
        fun getShopoganDetailApi(username: String): Observable<BaseRequest<Any>>
        fun getShopoganFirstApi(username: String, type: String): Observable<BaseRequest<Any>>
        fun getShopoganChildApi(username: String, id: String, type: String): Observable<BaseRequest<Any>>
        fun doVipSetShopoganApi(
            organizationname: String,
            organization: String,
            ordernum: String
        ): Observable<BaseRequest<Any>>

        /**
         * Both comment uploads take prebuilt OkHttp multipart parts and share one signature, so
         * the caller picks between them by name alone.
         */
        fun doAddCommentsApi(files: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>
        fun doAddCommentsApiV3(files: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>
        /**
         * Takes an org.json JSONArray rather than a Gson type, unlike the JsonElement payloads
         * elsewhere in this Model, and yields a typed CartTotalInfoBean.
         */
        fun doGetAmountInfo(arr: JSONArray): Observable<BaseRequest<CartTotalInfoBean>>
    }

    /**
     * getCollectNumSuccess, getPointSuccess and getStatusNumSuccess take a non-null bean and no
     * BridgeModel, while most other callbacks carry a Boolean outcome and a nullable BridgeModel.
     */
    interface View : IView {
        /**
         * The data is nullable, so an implementation must cope with a missing user record even
         * though the callback is named as a success.
         */
        fun getUserInfoSuccess(data: UserInfoData?, model: BridgeModel?)
        fun getCollectNumSuccess(data: CollectNumBean)
        /**
         * Generic sinks for untyped payloads, arriving as Any? or List<Any?>, with result giving
         * the outcome and msg an optional message.
         */
        fun getAnyResult(data: Any?, result: Boolean, msg: String?, model: BridgeModel?)
        fun getAnyListResults(data: List<Any?>, result: Boolean, msg: String?, model: BridgeModel?)
        fun getPointSuccess(data: PointBean)
        /**
         * The bean is nullable alongside the result flag, so an implementation checks both before
         * using it.
         */
        fun getAliPayInfoResult(data: AliPayBean?, result: Boolean, model: BridgeModel?)
        fun getWechatPayInfoResult(data: WeChatPayBean?, result: Boolean, model: BridgeModel?)
        fun getOrderStatusResult(data: Any?, result: Boolean, msg: String?, model: BridgeModel?)
        fun getStatusNumSuccess(data: StatusCountBean)
        fun setVipShopoganResult(result: Boolean, model: BridgeModel?)
        fun getShopoganResults(data: List<Any?>, result: Boolean, model: BridgeModel?)
        /**
         * Parameter order differs from the other result callbacks: bean, then BridgeModel, then
         * msg, with no Boolean flag, so a null bean is the only failure signal the signature
         * offers.
         */
        fun getAmountInfoResult(bean: CartTotalInfoBean?, model: BridgeModel?, msg: String?)
        fun toPublicSer(name: String, id: String)
    }

    /**
     * Every method returns Unit, so outcomes come back through View callbacks rather than return
     * values; all but doGetPublicSer take the nullable BridgeModel.
     */
    interface Presenter : IPresenter<View> {
        fun getUserInfo(model: BridgeModel?)
        fun doCollectDeleteGoods(model: BridgeModel?)
        fun getGoodsFreight(model: BridgeModel?)
        fun getLogisticsInfo(model: BridgeModel?)
        fun doCollectDeleteShop(model: BridgeModel?)
        fun getCollectShopList(model: BridgeModel?)
        fun getCollectGoodsList(model: BridgeModel?)
        fun doChangeNickeName(model: BridgeModel?)
        fun getUserAddressList(model: BridgeModel?)
        fun doAddUserAddress(model: BridgeModel?)
        fun doCreatOrder(model: BridgeModel?)
        fun doQuerenOrder(model: BridgeModel?)
        fun doCloseOrder(model: BridgeModel?)
        fun forgetChangePassword(model: BridgeModel?)
        fun doModifyLoginPassword(model: BridgeModel?)
        fun checkCode(model: BridgeModel?)
        fun doModifyLoginPhone(model: BridgeModel?)
        fun sendCode(model: BridgeModel?)
        fun doGetCollectNum(model: BridgeModel?)
        fun doGetOrderAll(model: BridgeModel?)
        fun doGetOrderStatus(model: BridgeModel?)
        fun doGetOrderCount(model: BridgeModel?)
        fun doGetOrderDetail(model: BridgeModel?)
        fun doBalancePay(model: BridgeModel?)
        fun doPay(model: BridgeModel?)
        fun doVipSetShopogan(model: BridgeModel?)
        fun doShoppingCardPay(model: BridgeModel?)
        fun getUserCanUseShoppingCard(model: BridgeModel?)
        fun deleteAddress(model: BridgeModel?)
        fun modifyAddress(model: BridgeModel?)
        fun setDeaultAddress(model: BridgeModel?)
        fun cancelDeaultAddress(model: BridgeModel?)
        @Throws(JSONException::class)
        fun getVipInfo(model: BridgeModel?)
        fun getVipInfoIsCanModify(model: BridgeModel?)
        fun doSaveVipInfo(model: BridgeModel?)
        fun doGetPublicSer()
        fun doSearchShopogan(model: BridgeModel?)
        fun getShopoganType(model: BridgeModel?)
        fun getShopoganDetail(model: BridgeModel?)
        fun getShopoganFirst(model: BridgeModel?)
        fun getShopoganChild(model: BridgeModel?)
        fun doAddComments(model: BridgeModel?)
        fun doAddCommentsV3(model: BridgeModel?)
        fun doGetAmountInfo(arr: JSONArray, model: BridgeModel?)
    }
}
