/*
 * Backs the account area with one stateless method per server call, covering orders, favourites,
 * addresses, payments, points, the ogan lookups, phone and password changes, member info, comments
 * and face records. Every method gets the service from TFRetrofitManager.getService() and returns
 * its Observable unchanged, so subscribing, threading and error handling belong to the caller. A
 * few methods reshape their input first: ProductBody and ShoppingCardPayBody are built from plain
 * strings, default-address bodies are split into separate fields, and face registration builds a
 * JSON body.
 */
package com.tf.normeno.mvp.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tf.normeno.mvp.contract.MineContract
import com.normeno.api.HttpUtil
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
import com.normeno.api.body.ShoppingCardPayBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

import okhttp3.MultipartBody

class MineModel : BaseModel(), MineContract.Model {
    /**
     * Sends the multipart parts to doAddCommentsV3 exactly as given; an empty list is passed on
     * without any check here.
     */
    override fun doAddCommentsApiV3(files: MutableList<MultipartBody.Part>): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doAddCommentsV3(files)
    }

    override fun doGetPublicSer(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().queryPublicSer()
    }

    /**
     * Status counts, favourite count and points all take a ProductBody; they differ only in the
     * service method and in the reply type: StatusCountBean, CollectNumBean or PointBean.
     */
    override fun getStatusNumApi(body: ProductBody): Observable<BaseRequest<StatusCountBean>> {
        return TFRetrofitManager.getService().getStatusCount(body)
    }

    override fun getCollectNumApi(body: ProductBody): Observable<BaseRequest<CollectNumBean>> {
        return TFRetrofitManager.getService().getCollectNum(body)
    }

    override fun getPointApi(body: ProductBody): Observable<BaseRequest<PointBean>> {
        return TFRetrofitManager.getService().getPoint(body)
    }

    override fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>> {
        return TFRetrofitManager.getService().getUserInfo()
    }

    /**
     * The reply is typed Any, so the caller must inspect or convert the payload itself.
     */
    override fun getOrderCountApi(): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getOrderStatusCount()
    }

    /**
     * Builds ProductBody(id) from the bare id itself, whereas getCollectNumApi expects the caller
     * to supply the body; the reply here is untyped Any.
     */
    override fun doGetCollectNumApi(id: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().doGetCollectNum(ProductBody(id))
    }

    /**
     * pagestart is forwarded unchanged with no range check.
     */
    override fun doGetOrderAllApi(pagestart: Int): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getOrderAll(pagestart)
    }

    /**
     * Pages the same way as doGetOrderAllApi, with the status string sent alongside to filter the
     * orders.
     */
    override fun doGetOrderStatusApi(
        pagestart: Int,
        status: String
    ): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getOrderStatus(pagestart, status)
    }

    override fun doGetOrderDetailApi(ordernum: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getOrderDetail(ordernum)
    }

    /**
     * Closing an order and doQuerenOrderApi both identify the order by its number string alone.
     */
    override fun doCloseOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doCloseOrder(ordernum)
    }

    override fun getLogisticsInfoApi(body: LogisticsBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getLogisticsInfo(body)
    }

    override fun doQuerenOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doQuerenOrder(ordernum)
    }

    /**
     * Goods and shop favourites share CollectListBody for listing and CollectDeleteBody for
     * deletion; only the service method called differs.
     */
    override fun getCollectGoodsListApi(body: CollectListBody): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getCollectGoodsList(body)
    }

    override fun getCollectShopListApi(body: CollectListBody): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getCollectShopList(body)
    }

    override fun doCollectDeleteGoodsApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doDeleteCollectGoods(body)
    }

    override fun doCollectDeleteShopApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doDeleteCollectShop(body)
    }

    /**
     * Listing usable shopping cards takes a ShoppingCardBody, while paying with a card goes
     * through doShoppingCardPayApi.
     */
    override fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getUserCanUseShoppingCard(body)
    }

    override fun getUserPointsApi(body: ProductBody): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getUserPoint(body)
    }

    /**
     * The ogan calls pass a fixed action string as the first argument: oganinfo for details,
     * ogantype for types, firstogan with a type, sonogan with a parent id and a type, and search
     * with a keyword.
     */
    override fun getShopoganDetailApi(username: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetoganDetail("oganinfo", username)
    }

    /**
     * This method and getShopoganFirstApi both call vipGetogan; only the action string and the
     * extra type argument tell them apart.
     */
    override fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetogan("ogantype", username)
    }

    override fun getShopoganFirstApi(
        username: String,
        type: String
    ): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetogan("firstogan", username, type)
    }

    override fun getShopoganChildApi(
        username: String,
        id: String,
        type: String
    ): Observable<BaseRequest<Any>> {
        // Arguments go to vipChildGetogan in the order action, username, id, type; both id and
        // type are strings, so swapping them would still compile.
        return TFRetrofitManager.getService().vipChildGetogan("sonogan", username, id, type)
    }

    override fun getSearchShopoganApi(keyword: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetoganSearch("search", keyword)
    }

    override fun getUserAddressListApi(): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getUserAddressList()
    }

    /**
     * The CreateOrderBody is sent unchanged, and the reply is left as a raw JsonElement for the
     * caller to read.
     */
    override fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doCreatOrder(body)
    }

    /**
     * userId and ordernumstr are both plain strings passed by position, so the call compiles even
     * if they are given in the wrong order.
     */
    override fun doBalancePayApi(
        userId: String,
        ordernumstr: String
    ): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doBalancePay(userId, ordernumstr)
    }

    override fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getGoodsFreight(body)
    }

    /**
     * Packs allorder and cardId into a ShoppingCardPayBody in that order before sending it.
     */
    override fun doShoppingCardPayApi(
        allorder: String,
        cardId: String
    ): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService()
            .doShoppingCardPay(ShoppingCardPayBody(allorder, cardId))
    }

    /**
     * The WeChat and Alipay payment calls differ only in their body type and their reply type,
     * WeChatPayBean or AliPayBean.
     */
    override fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> {
        return TFRetrofitManager.getService().doGoodsWechatPay(body)
    }

    override fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> {
        return TFRetrofitManager.getService().doGoodsAliPay(body)
    }

    override fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doAddUserAddress(body)
    }

    /**
     * Takes only addressId and defaultAddress from the body and sends them as separate arguments;
     * doCancelDeafultAddressApi does the same against doCancelDefaultAddress.
     */
    override fun doSetDeafultAddressApi(body: DeafultAddressBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doSetDefaultAddress(body.addressId, body.defaultAddress)
    }

    override fun doCancelDeafultAddressApi(body: DeafultAddressBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doCancelDefaultAddress(body.addressId, body.defaultAddress)
    }

    override fun doDeleteAddressApi(addressId: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doDeleteAddress(addressId)
    }

    /**
     * Passes twelve fields to doUpdateAddress by position, in the order they are declared here.
     * All except defaultAddress, the only Boolean, are strings, so a misordered pair of strings
     * would still compile.
     */
    override fun doUpdateAddressApi(
        addressId: String,
        consignee: String,
        label: String,
        defaultAddress: Boolean,
        province: String,
        street: String,
        zipcode: String,
        userId: String,
        city: String,
        district: String,
        telephone: String,
        detailedAddress: String): Observable<BaseRequest<JsonElement>> {
            return TFRetrofitManager.getService().doUpdateAddress(
                addressId,
                consignee,
                label,
                defaultAddress,
                province,
                street,
                zipcode,
                userId,
                city,
                district,
                telephone,
                detailedAddress
            )
    }

    /**
     * Makes the same doSendCode call as LoginModel's doRequestSendCodeApi; doCheckCodeApi then
     * sends the phone together with the code the user received.
     */
    override fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().doSendCode(phone)
    }

    override fun doCheckCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doCheckCode(phone, code)
    }

    /**
     * Phone and password changes take ready-made body objects and send them without changes.
     */
    override fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doModifyLoginPhone(body)
    }

    override fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doModifyLoginPassword(body)
    }

    override fun getVipInfoIsCanModifyApi(): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getVipInfoCanModify()
    }

    /**
     * The single string is forwarded to the service's getVipInfo under the name ordernum.
     */
    override fun getVipInfo(ordernum: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getVipInfo(ordernum)
    }

    /**
     * Saving calls the service method doModifyVipInfo, whose name differs from this method's name.
     */
    override fun doSaveVipInfoApi(body: SaveVipInfoBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doModifyVipInfo(body)
    }

    /**
     * id and name are passed by position to doChangeNickName.
     */
    override fun doChangeUserNickeNameApi(
        id: String,
        name: String
    ): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doChangeNickName(id, name)
    }

    /**
     * Has the same shape as doAddCommentsApiV3 but sends to doAddComments instead.
     */
    override fun doAddCommentsApi(files:MutableList<MultipartBody.Part>): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doAddComments(files)
    }

    /**
     * Works like face login without a phone: only image and image_type go into the JSON object,
     * which is turned into text, wrapped by HttpUtil.createBody, and answered with
     * FaceRegisterData.
     */
    override fun doFaceRegisterApi(
        img: String,
        type: String
    ): Observable<BaseRequest<FaceRegisterData>> {
        val data = JsonObject().apply {
            addProperty("image", img)
            addProperty("image_type", type)
        }.toString()
        return TFRetrofitManager.getService().doFaceRegister(
             HttpUtil.createBody(data)
        )
    }

    /**
     * Takes no arguments, so this class does not choose which face record is removed.
     */
    override fun doFaceDeleteApi(): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().deleteFace()
    }

}
