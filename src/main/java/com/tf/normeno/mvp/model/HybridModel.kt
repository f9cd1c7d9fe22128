/*
 * Adapts HybridContract.Model onto the REST service obtained from TFRetrofitManager.getService(),
 * covering user info, payments, organization lookups, addresses, orders, shopping cards,
 * favorites, account changes and comment uploads. Every method fetches the service afresh and
 * returns that service call's result unchanged, with its return type inferred from the service
 * method. The class declares no fields, so it imposes no call order of its own; any sequencing,
 * such as creating an order before paying for it, belongs to the caller. Most methods forward
 * their arguments as given, while a few first build or unpack a request body.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.HybridContract
import com.normeno.api.HttpUtil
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

import okhttp3.MultipartBody

import org.json.JSONArray

class HybridModel : BaseModel(), HybridContract.Model {

    override fun getUserInfoApi() =
        TFRetrofitManager.getService().getUserInfo()

    /**
     * Goods and member payments use separate service endpoints but share the same WechatPayBody
     * type; the Alipay pair below follows the same split.
     */
    override fun getWechatGoodsPayApi(body: WechatPayBody) =
        TFRetrofitManager.getService().doGoodsWechatPay(body)

    override fun getWechatMemberPayApi(body: WechatPayBody) =
        TFRetrofitManager.getService().doMemberWechatPay(body)

    override fun getAliGoodsPayApi(body: AliPayBody) =
        TFRetrofitManager.getService().doGoodsAliPay(body)

    override fun getAliMemberPayApi(body: AliPayBody) =
        TFRetrofitManager.getService().doMemberAliPay(body)

    /**
     * The organization lookups below share a few service methods and select the operation with a
     * fixed first string argument, so each literal must match what the service expects for that
     * call.
     */
    override fun getShopoganTypeApi(username: String) =
        TFRetrofitManager.getService().vipGetogan("ogantype",username)

    override fun getShopoganFirstApi(username: String, type: String) =
        TFRetrofitManager.getService().vipGetogan("firstogan", username, type)

    override fun getShopoganChildApi(username: String, id: String, type: String) =
        TFRetrofitManager.getService().vipChildGetogan("sonogan",username, id, type)

    /**
     * Two overloads reach the same service method with the same literal; this one adds the id and
     * the next omits it, so the service method has to accept both argument counts.
     */
    override fun getShopoganDetailApi(username: String, id: String) =
        TFRetrofitManager.getService().vipGetoganDetail("oganinfo", username, id)
    override fun getShopoganDetailApi(username: String) =
        TFRetrofitManager.getService().vipGetoganDetail("oganinfo", username)

    override fun getSearchShopoganApi(keyword: String) =
        TFRetrofitManager.getService().vipGetoganSearch("search", keyword)

    /**
     * Arguments are forwarded in declaration order, so reordering these parameters changes which
     * value the service receives in each position.
     */
    override fun doVipSetShopoganApi(
        organizationname: String,
        organization: String,
        ordernum: String
    ) =
        TFRetrofitManager.getService().doSetOrganization(organizationname, organization,ordernum)

    override fun doAddUserAddressApi(body: AddUserAddressBody) =
        TFRetrofitManager.getService().doAddUserAddress(body)

    override fun getUserAddressListApi()=
        TFRetrofitManager.getService().getUserAddressList()

    override fun doCreatOrderApi(body: CreateOrderBody) =
        TFRetrofitManager.getService().doCreatOrder(body)

    override fun doBalancePayApi(userId: String, ordernumstr: String) =
        TFRetrofitManager.getService().doBalancePay(userId, ordernumstr)

    override fun doGetGoodsFreight(body: FreightBody)=
        TFRetrofitManager.getService().getGoodsFreight(body)

    override fun getUserCanUseShoppingCardApi(body: ShoppingCardBody) =
        TFRetrofitManager.getService().getUserCanUseShoppingCard(body)

    /**
     * Wraps the combined order string and the card id into a ShoppingCardPayBody in that order, so
     * callers pass plain strings rather than a body.
     */
    override fun doShoppingCardPayApi(allorder: String, cardId: String) =
        TFRetrofitManager.getService().doShoppingCardPay(ShoppingCardPayBody(allorder, cardId))

    override fun doRequestSendCodeApi(phone: String) =
        TFRetrofitManager.getService().doSendCode(phone)

    override fun doCheckCodeApi(phone: String, code: String) =
        TFRetrofitManager.getService().doCheckCode(phone, code)

    /**
     * The service call receives password first and username second, the reverse of this method's
     * parameter order, so callers of this method still pass username first.
     */
    override fun doForgetChangePassword(username: String, password: String) =
        TFRetrofitManager.getService().doForgetChangePassword(password, username)

    /**
     * Serializes the JSONArray with toString and hands the text to HttpUtil.createBody, so the
     * array goes out as its raw JSON text; for example [{"id":1}] is sent as that exact string.
     */
    override fun doGetAmountInfo(arr: JSONArray) =
        TFRetrofitManager.getService().queryCartTotal(HttpUtil.createBody(arr.toString()))

    override fun getStatusNumApi(body: ProductBody) = TFRetrofitManager.getService().getStatusCount(body)

    override fun getCollectNumApi(body: ProductBody) = TFRetrofitManager.getService().getCollectNum(body)

    override fun getPointApi(body: ProductBody) = TFRetrofitManager.getService().getPoint(body)

    override fun getOrderCountApi() = TFRetrofitManager.getService().getOrderStatusCount()

    /**
     * Wraps the single id in a ProductBody here, whereas the neighbouring ProductBody methods
     * expect the caller to build the body.
     */
    override fun doGetCollectNumApi(id: String)= TFRetrofitManager.getService().doGetCollectNum(ProductBody(id))

    /**
     * The page start value passes straight through, so any paging base or bounds are whatever the
     * service applies.
     */
    override fun doGetOrderAllApi(pagestart: Int)= TFRetrofitManager.getService().getOrderAll(pagestart)

    override fun doGetOrderStatusApi(pagestart: Int, status: String)=
        TFRetrofitManager.getService().getOrderStatus(pagestart, status)

    override fun doGetOrderDetailApi(ordernum: String)= TFRetrofitManager.getService().getOrderDetail(ordernum)

    override fun doCloseOrderApi(ordernum: String)= TFRetrofitManager.getService().doCloseOrder(ordernum)

    override fun getLogisticsInfoApi(body: LogisticsBody) = TFRetrofitManager.getService().getLogisticsInfo(body)

    override fun doQuerenOrderApi(ordernum: String) = TFRetrofitManager.getService().doQuerenOrder(ordernum)

    override fun getCollectGoodsListApi(body: CollectListBody) = TFRetrofitManager.getService().getCollectGoodsList(body)

    override fun getCollectShopListApi(body: CollectListBody) = TFRetrofitManager.getService().getCollectShopList(body)

    override fun doCollectDeleteGoodsApi(body: CollectDeleteBody) =
        TFRetrofitManager.getService().doDeleteCollectGoods(body)

    override fun doCollectDeleteShopApi(body: CollectDeleteBody) =
        TFRetrofitManager.getService().doDeleteCollectShop(body)

    override fun getUserPointsApi(body: ProductBody) = TFRetrofitManager.getService().getUserPoint(body)

    /**
     * Only the body's addressId and defaultAddress fields are sent, as two separate arguments; the
     * cancel call below unpacks the same two fields.
     */
    override fun doSetDeafultAddressApi(body: DeafultAddressBody)= TFRetrofitManager.getService().doSetDefaultAddress(body.addressId,body.defaultAddress)

    override fun doCancelDeafultAddressApi(body: DeafultAddressBody)= TFRetrofitManager.getService().doCancelDefaultAddress(body.addressId,body.defaultAddress)

    override fun doDeleteAddressApi(addressId: String)= TFRetrofitManager.getService().doDeleteAddress(addressId)

    /**
     * Twelve address fields go to the service positionally in declared order; since most are
     * Strings, a swap here would still compile yet send each value in another's place.
     */
    override fun doUpdateAddressApi(addressId: String, consignee: String, label: String, defaultAddress: Boolean, province: String, street: String, zipcode: String, userId: String, city: String, district: String, telephone: String, detailedAddress: String)=
        TFRetrofitManager.getService().doUpdateAddress(addressId, consignee, label, defaultAddress, province, street, zipcode, userId, city, district, telephone, detailedAddress)

    override fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody) = TFRetrofitManager.getService().doModifyLoginPhone(body)

    override fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody) = TFRetrofitManager.getService().doModifyLoginPassword(body)

    override fun getVipInfoIsCanModifyApi() = TFRetrofitManager.getService().getVipInfoCanModify()

    override fun getVipInfo(ordernum: String) = TFRetrofitManager.getService().getVipInfo(ordernum)

    override fun doSaveVipInfoApi(body: SaveVipInfoBody) = TFRetrofitManager.getService().doModifyVipInfo(body)

    override fun doChangeUserNickeNameApi(id: String, name: String) =
        TFRetrofitManager.getService().doChangeNickName(id, name)

    /**
     * Both comment uploads take a prepared list of multipart parts and differ only in which
     * service endpoint receives them.
     */
    override fun doAddCommentsApi(files: List<MultipartBody.Part>) = TFRetrofitManager.getService().doAddComments(files)

    override fun doAddCommentsApiV3(files: List<MultipartBody.Part>) =
        TFRetrofitManager.getService().doAddCommentsV3(files)

    override fun doGetPublicSer() = TFRetrofitManager.getService().queryPublicSer()
}
