/*
 * Turns calls arriving from a web page as BridgeModel objects into network requests, and reports
 * each outcome back to the view so the page gets its answer. Each public method reads its
 * arguments from model.params, builds a request body or plain values, calls the matching
 * HybridModel API, and attaches a success and a failure callback through handleResult or
 * handleJsonResult. The same BridgeModel is passed to every view callback so the answer can be
 * matched to the page call that started it. Most scalar replies are wrapped as a one-entry map
 * under the key "result", with a fallback value when the reply is not a JSON primitive. Payment
 * and comment methods do extra work first: picking a payment route, or encoding images into
 * multipart parts.
 */
package com.tf.normeno.mvp.presenter

import com.google.gson.Gson
import com.tf.normeno.mvp.contract.HybridContract
import com.tf.normeno.mvp.model.HybridModel
import com.tf.normeno.utils.TFUtils
import com.tf.normeno.webview.BridgeModel
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.ChangeLoginPasswordBody
import com.normeno.api.body.ChangeLoginPhoneBody
import com.normeno.api.body.CollectDeleteBody
import com.normeno.api.body.CollectListBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.DeafultAddressBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.LogisticsBody
import com.normeno.api.body.SaveVipInfoBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.UpdateAddressBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.MMKVUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HybridPresenter : BasePresenter<HybridContract.Model, HybridContract.View>(),
    HybridContract.Presenter {
    /**
     * The base presenter builds its model through this factory, so every mModel call below goes to
     * a HybridModel.
     */
    override fun createModel() = HybridModel()

    /**
     * 获取用户信息
     * @param model BridgeModel
     */
    override fun getUserInfo(model: BridgeModel?) {
        // On success, when data is present, the user is saved through MMKVUtils before the view is
        // told. Code that runs from getUserInfoSuccess therefore already sees the new user. A null
        // payload skips the save but still reaches the view as null.
        mModel?.getUserInfoApi()?.handleResult(mModel, mView, false, {
            it.data?.apply {
                MMKVUtils.setUser(this)
            }
            mView?.getUserInfoSuccess(it.data, model)
        })
    }

    /**
     * Picks one of four payment requests from two integers: platfrom 0 means WeChat and 1 means
     * Alipay, and payType 1 means a member purchase while any other payType means goods. For
     * example, platfrom 1 with payType 2 calls doGetAliPayInfoWithGoods. Any other platfrom value
     * matches no branch, so no request is sent and the view is never called.
     */
    override fun doPay(model: BridgeModel?) {
        // The keys are read exactly as the page sends them, including "platfrom".
        val ordernum = model?.params?.getString("order")
        val platform = model?.params?.getInt("platfrom")
        val payType = model?.params?.getInt("payType")
        when (platform) {
            0 -> {
                if (payType == 1) {
                    doGetWechatPayInfoWithMember(ordernum.toString(), model)
                } else {
                    doGetWechatPayInfoWithGoods(ordernum.toString(), model)
                }
            }
            1 -> {
                if (payType == 1) {
                    doGetAliPayInfoWithMember(ordernum.toString(), model)
                } else {
                    doGetAliPayInfoWithGoods(ordernum.toString(), model)
                }
            }
        }
    }

    override fun doBalancePay(model: BridgeModel?) {
        // Both values must be Strings in params. The casts run before any request is built, so a
        // wrong type stops the method before the network call.
        val userId = model?.params?.get("userid") as String
        val orderNumList = model?.params?.get("ordernumstr") as String
        mModel?.doBalancePayApi(userId, orderNumList)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                // A primitive reply is read with asFloat, so a balance reply of 12.5 reaches the
                // page as 12.5 and 3 reaches it as 3.0. A JSON object or array becomes 0.0.
                val result: Number =
                    if (this.isJsonPrimitive) {
                        this.asFloat
                    } else {
                        0.0
                    }

                // The page receives {"result": value} with success true and an empty message.
                mView?.getAnyResult(
                    mapOf("result" to result),true,"",model
                )
            }
        }, {
            // A failure carries the exception message so the page can show it. It is sent with a
            // null payload and success false.
            mView?.getAnyResult(null, false, it.message, model)
        }, true)
    }

    override fun getGoodsFreight(model: BridgeModel?) {
        // The whole params object is serialised back to JSON text and then bound to FreightBody by
        // Gson. Keys in params must therefore match FreightBody's field names, and unknown keys
        // are dropped.
        val params = Gson().fromJson(model?.params.toString(), FreightBody::class.java)
        mModel?.doGetGoodsFreight(params)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                // asDouble keeps the fraction, so a numeric freight of 12.5 reaches the page as 12.5.
                // An object or array becomes 0.
                val result: Number =
                    if (this.isJsonPrimitive) {
                        this.asDouble
                    } else {
                        0
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 获取商圈服务项目大类
     */
    override fun getShopoganType(model: BridgeModel?) {
        // The cast is applied at the call site, so a missing or non-String username fails there.
        val userName = model?.params?.get("username")
        mModel?.getShopoganTypeApi(userName as String)?.handleResult(mModel, mView, false, {
            // The reply data is treated as a list and passed on as is. A failed request sends an
            // empty list with success false, so the page always gets a list.
            mView?.getShopoganResults((it.data as List<Any?>), true, model)
        }, {
            mView?.getShopoganResults(emptyList(), false, model)
        }, true)
    }


    /**
     * 商圈服务项目二级、三级
     */
    override fun getShopoganFirst(model: BridgeModel?) {
        // Second and third levels share this call; the "type" string sent with it chooses the
        // level.
        val userName = model?.params?.get("username") as String
        val type = model?.params?.get("type") as String
        mModel?.getShopoganFirstApi(userName, type)?.handleResult(mModel, mView, false, {
            mView?.getShopoganResults((it.data as List<Any?>), true, model)
        }, {
            mView?.getShopoganResults(emptyList(), false, model)
        }, true)
    }

    /**
     * 获取商家提供的相关商圈服务对应商品
     * 一级、二级、三级
     */
    override fun getShopoganChild(model: BridgeModel?) {
        // All three keys must be Strings. Here "id" is passed to the API as the goods id.
        val userName = model?.params?.get("username") as String
        val goodsId = model?.params?.get("id") as String
        val type = model?.params?.get("type") as String
        mModel?.getShopoganChildApi(userName, goodsId, type)?.handleResult(mModel, mView, false, {
            mView?.getShopoganResults((it.data as List<Any?>), true, model)
        }, {
            mView?.getShopoganResults(emptyList(), false, model)
        }, true)
    }

    /**
     * 获得商品详情
     */
    override fun getShopoganDetail(model: BridgeModel?) {
        // Even a single detail reply is sent through the list callback, the same as the category
        // lists above.
        val userName = model?.params?.get("username") as String
        val goodsId = model?.params?.get("id") as String
        mModel?.getShopoganDetailApi(userName, goodsId)?.handleResult(mModel, mView, false, {
            mView?.getShopoganResults((it.data as List<Any?>), true, model)
        }, {
            mView?.getShopoganResults(emptyList(), false, model)
        }, true)
    }

    /**
     * 搜索商圈服务项目
     */
    override fun doSearchShopogan(model: BridgeModel?) {
        // The keyword is sent exactly as the page gave it; no trimming or empty check is done
        // here.
        val keyWord = model?.params?.get("keyword") as String
        mModel?.getSearchShopoganApi(keyWord)?.handleResult(mModel, mView, false, {
            mView?.getShopoganResults((it.data as List<Any?>), true, model)
        }, {
            mView?.getShopoganResults(emptyList(), false, model)
        }, true)
    }

    /**
     * 普通设置为VIP店
     */
    override fun doVipSetShopogan(model: BridgeModel?) {
        // Only success or failure is reported for this call; any reply data is ignored.
        val organizationName = model?.params?.get("organizationname") as String
        val organization = model?.params?.get("organization") as String
        val orderNum = model?.params?.get("ordernum") as String
        mModel?.doVipSetShopoganApi(organizationName, organization, orderNum)
            ?.handleResult(mModel, mView, false, {
                mView?.setVipShopoganResult(true, model)
            }, {
                mView?.setVipShopoganResult(false, model)
            }, true)
    }

    /**
     * 添加收货地址
     */
    override fun doAddUserAddress(model: BridgeModel?) {
        // The address comes nested under "addressInfo". Each getter throws JSONException if its
        // key is missing, so a partial address sends nothing.
        val json = model?.params?.getJSONObject("addressInfo") as JSONObject
        val consignee = json.getString("name")
        val telephone = json.getString("phone")
        // The page field "area" fills the province slot of AddressBody.
        val province = json.getString("area")
        val detailAddress = json.getString("detailAddress")
        val isDefault = json.getBoolean("isDefault")

        // The address is wrapped twice: AddressBody holds the fields and AddUserAddressBody wraps
        // it for the API.
        val body = AddressBody(consignee, telephone, province, detailAddress, isDefault)
        val userAddress = AddUserAddressBody(body)

        mModel?.doAddUserAddressApi(userAddress)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                // The reply is read with asInt, for example 5 stays 5. A non-primitive reply
                // becomes 0.
                val result: Int =
                    if (this.isJsonPrimitive) {
                        this.asInt
                    } else {
                        0
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,"",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, true)
    }


    /**
     * 获取收货地址列表
     */
    override fun getUserAddressList(model: BridgeModel?) {
        // No arguments are read from params. The list and its failure both go through
        // getAnyListResults, and the failure carries the server message.
        mModel?.getUserAddressListApi()?.handleResult(mModel, mView, false, {
            mView?.getAnyListResults((it.data as List<Any?>), true, "",model)
        }, {
            mView?.getAnyListResults(emptyList(), false, it.message, model)
        }, false)
    }

    /**
     * 确认下单
     */
    override fun doCreatOrder(model: BridgeModel?) {
        // CreateOrderBody is bound from the params JSON by field name, the same way as the freight
        // request.
        val params = Gson().fromJson(model?.params.toString(), CreateOrderBody::class.java)
        mModel?.doCreatOrderApi(params)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                // A primitive reply is handed on as its string form, and an object or array
                // becomes an empty string. Either way it goes under "result".
                val result: String =
                    if (this.isJsonPrimitive) {
                        this.asString
                    } else {
                        ""
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),true,"",model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 获取用户可用优惠劵列表
     */
    override fun getUserCanUseShoppingCard(model: BridgeModel?) {
        // The reply data is passed to the page unchanged, without the "result" wrapper used
        // elsewhere.
        val params = Gson().fromJson(model?.params.toString(), ShoppingCardBody::class.java)
        mModel?.getUserCanUseShoppingCardApi(params)?.handleResult(mModel, mView, false, {
            mView?.getAnyResult(it.data,true,"",model)
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 优惠劵支付
     */
    override fun doShoppingCardPay(model: BridgeModel?) {
        // "allorder" is one String that holds the order numbers; it is passed through without
        // being split.
        val orderNumList = model?.params?.get("allorder") as String
        val cardId = model?.params?.get("cardId") as String
        mModel?.doShoppingCardPayApi(orderNumList, cardId)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: String =
                    if (this.isJsonPrimitive) {
                        this.asString
                    } else {
                       ""
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),true,"",model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 微信商品支付
     */
    fun doGetWechatPayInfoWithGoods(order: String, model: BridgeModel?) {
        // Goods payments fill the second WechatPayBody slot with the order number. The member
        // variant leaves that slot null and uses the third slot instead.
        val pay = WechatPayBody("APP", order)
        mModel?.getWechatGoodsPayApi(pay)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                // The payment data is handed to the view only when present. On failure the view
                // gets null with success false.
                mView?.getWechatPayInfoResult(this, true, model)
            }
        }, {
            mView?.getWechatPayInfoResult(null, false, model)
        }, true)
    }

    /**
     * VIP微信支付
     */
    fun doGetWechatPayInfoWithMember(order: String, model: BridgeModel?) {
        // The order number goes in the third constructor slot, and the second is null. This is
        // what separates a member payment from a goods payment.
        val pay = WechatPayBody("APP",null,order)
        mModel?.getWechatMemberPayApi(pay)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getWechatPayInfoResult(this, true, model)
            }
        }, {
            mView?.getWechatPayInfoResult(null, false, model)
        }, true)
    }

    /**
     * 支付宝商品支付
     */
    fun doGetAliPayInfoWithGoods(order: String, model: BridgeModel?) {
        // Goods payments pass the order as the first AliPayBody argument. The member variant
        // passes null there and the order as the second.
        val pay = AliPayBody(order)
        mModel?.getAliGoodsPayApi(pay)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getAliPayInfoResult(this, true, model)
            }
        }, {
            mView?.getAliPayInfoResult(null, false, model)
        }, true)
    }

    /**
     * VIP支付宝支付
     */
    fun doGetAliPayInfoWithMember(order: String, model: BridgeModel?) {
        // The null first argument leaves the goods slot empty, so the order is sent as a member
        // order.
        val pay = AliPayBody(null,order)
        mModel?.getAliMemberPayApi(pay)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getAliPayInfoResult(this, true, model)
            }
        }, {
            mView?.getAliPayInfoResult(null, false, model)
        }, true)
    }

    /**
     * 发送验证码
     */
    override fun sendCode(model: BridgeModel?) {
        val phone = model?.params?.getString("phone") as String
        mModel?.doRequestSendCodeApi(phone)?.handleResult(mModel, mView, false, { response ->
            response.data?.apply {
                // The reply data is cast straight to Boolean and sent as {"result": value}.
                mView?.getAnyResult(mapOf("result" to (this as Boolean)),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        })
    }

    /**
     * 校验验证码
     */
    override fun checkCode(model: BridgeModel?) {
        val phone = model?.params?.getString("phone") as String
        val code = model?.params?.getString("code") as String
        // The result is true only when the reply is a primitive that reads as true. An object or
        // array reply counts as false but is still reported with success true.
        mModel?.doCheckCodeApi(phone, code)?.handleResult(mModel, mView, false, { response ->
            response.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(mapOf("result" to result),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 忘记密码
     */
    override fun forgetChangePassword(model: BridgeModel?) {
        // The page sends the phone under the key "username"; it is passed on as the phone
        // argument.
        val phone = model?.params?.getString("username") as String
        val password = model?.params?.getString("password") as String
        mModel?.doForgetChangePassword(phone, password)?.handleResult(mModel, mView, false, { response ->
            response.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }
                mView?.getAnyResult(mapOf("result" to result),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /*获取购物车金额相关信息*/
    override fun doGetAmountInfo(arr: JSONArray, model: BridgeModel?) {
        // This is the only page-driven call here that passes true as the third handleResult
        // argument. On success the amounts go to getAmountInfoResult with a null message, and on
        // failure null data goes with the error message.
        mModel?.doGetAmountInfo(arr)?.handleResult(mModel, mView, true, {
            it.data?.apply {
                // The view reads it.data rather than the apply receiver; the two hold the same
                // object.
                mView?.getAmountInfoResult(it.data, model, null)
            }
        }, {
            mView?.getAmountInfoResult(null, model, it.message)
        }, true)
    }

    /** 获取订单状态数量*/
    override fun doGetOrderCount(model: BridgeModel?) {
        // The status counts are passed on unchanged. A failure sends null with the message.
        mModel?.getOrderCountApi()?.handleResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getOrderStatusResult(this, true, "", model)
            }
        }, {
            mView?.getOrderStatusResult(null, false, it.message, model)
        }, false)
    }

    /*获取收藏数量*/
    override fun doGetCollectNum(model: BridgeModel?) {
        // "id" must be a String and is sent as the user id for the count.
        val uid = model?.params?.get("id") as String
        mModel?.doGetCollectNumApi(uid)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getAnyResult(this, true, "", model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 获取全部订单
     * @param model BridgeModel
     */
    override fun doGetOrderAll(model: BridgeModel?) {
        // "pagestart" must arrive as an Int. A page that sends the number as a string fails this
        // cast.
        val pagestart = model?.params?.get("pagestart") as Int
        mModel?.doGetOrderAllApi(pagestart)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                // The page gets the page of orders with the overall row count, for example
                // {"data": [...10 orders], "total": 37}. Paging is then done on the page.
                mView?.getAnyResult(
                    mapOf("data" to this, "total" to it.totalRows),
                    true,
                    "",
                    model
                )
            }
        }, {
            // Success answers through getAnyResult, but failure answers through getAnyListResults
            // with an empty list. The page must handle both callback shapes.
            mView?.getAnyListResults(emptyList(), false, it.message, model)
        }, false)
    }

    override fun doGetOrderStatus(model: BridgeModel?) {
        val pagestart = model?.params?.get("pagestart") as Int
        val status = model?.params?.get("status") as String
        // Paging and reply handling are the same as doGetOrderAll, with the order list filtered by
        // the status string.
        mModel?.doGetOrderStatusApi(pagestart, status)?.handleResult(
            mModel,
            mView,
            false,
            {
                it.data?.apply {
                    mView?.getAnyResult(
                        mapOf("data" to this, "total" to it.totalRows),
                        true,
                        "",
                        model
                    )
                }
            },
            {
                mView?.getAnyListResults(emptyList(), false, it.message, model)
            },
            false
        )
    }

    /**
     * 获取订单详情
     */
    override fun doGetOrderDetail(model: BridgeModel?) {
        // The order number is read with get and turned into text, so a numeric ordernum such as
        // 1024 is sent as "1024".
        mModel?.doGetOrderDetailApi(model?.params?.get("ordernum").toString())?.handleResult(mModel, mView, false, {
            // The detail is sent through the list callback, so the reply data must be a list.
            mView?.getAnyListResults((it.data as List<Any?>), true, "", model)
        }, {
            mView?.getAnyListResults(emptyList(), false, it.message, model)
        }, false)
    }

    override fun doCloseOrder(model: BridgeModel?) {
        // A primitive reply is read with asBoolean and any other shape counts as false. Both are
        // reported with success true.
        mModel?.doCloseOrderApi(model?.params?.get("ordernum").toString())?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }


    /**
     * 确认订单
     */
    override fun doQuerenOrder(model: BridgeModel?) {
        // Confirming an order is handled like closing it: the order number is sent as text and a
        // boolean result is returned.
        mModel?.doQuerenOrderApi(model?.params?.get("ordernum").toString())?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }
                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 获取收藏的商品列表
     */
    override fun getCollectGoodsList(model: BridgeModel?) {
        // All four paging values must arrive with these exact types. A Boolean hasCount and Int
        // pageNum and pageSize are cast, not parsed.
        val hasCount = model?.params?.get("hasCount") as Boolean
        val pageNum = model?.params?.get("pageNum") as Int
        val pageSize = model?.params?.get("pageSize") as Int
        val uid = model?.params?.get("uid") as String
        mModel?.getCollectGoodsListApi(CollectListBody(hasCount, pageNum, pageSize, uid))?.handleResult(mModel, mView, false, {
            mView?.getAnyListResults((it.data as List<Any?>), true, "", model)
        }, {
            mView?.getAnyListResults(emptyList(), false, it.message, model)
        }, false)
    }

    /**
     * 获取收藏的商铺列表
     */
    override fun getCollectShopList(model: BridgeModel?) {
        val pageNum = model?.params?.get("pageNum") as Int
        val pageSize = model?.params?.get("pageSize") as Int
        val uid = model?.params?.get("uid") as String
        // The shop list reuses CollectListBody with hasCount set to null. Only the page, page size
        // and user are filled in.
        mModel?.getCollectShopListApi(CollectListBody(null, pageNum, pageSize, uid))?.handleResult(mModel, mView, false, {
            mView?.getAnyListResults((it.data as List<Any?>), true, "", model)
        }, {
            mView?.getAnyListResults(emptyList(), false, it.message, model)
        }, false)
    }

    /**
     * 批量删除收藏的商品
     */
    override fun doCollectDeleteGoods(model: BridgeModel?) {
        // "idarr" must be a JSONArray. Each element is turned into its string form, so [3, "7"]
        // becomes ["3", "7"]. An empty array sends an empty id list.
        val ids = model?.params?.get("idarr") as JSONArray
        val idArr = mutableListOf<String>()
        if (ids.length() > 0) {
            for (i in 0 until ids.length()) {
                idArr.add(ids[i].toString())
            }
        }
        val uid = model?.params?.get("uid")
        mModel?.doCollectDeleteGoodsApi(CollectDeleteBody(idArr,uid.toString()))?.handleResult(mModel, mView, false, {
            it.data?.apply {
                // The reply is read with asInt, for example 2 stays 2. A non-primitive reply is
                // reported as 0.
                val result: Int =
                    if (this.isJsonPrimitive) {
                        this.asInt
                    } else {
                        0
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * 批量删除收藏的店铺
     */
    override fun doCollectDeleteShop(model: BridgeModel?) {
        // This builds the same id list as doCollectDeleteGoods, but sends it to the shop delete
        // API.
        val ids = model?.params?.get("idarr") as JSONArray
        val idArr = mutableListOf<String>()
        if (ids.length() > 0) {
            for (i in 0 until ids.length()) {
                idArr.add(ids[i].toString())
            }
        }
        val uid = model?.params?.get("uid")
        mModel?.doCollectDeleteShopApi(CollectDeleteBody(idArr,uid.toString()))?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Int =
                    if (this.isJsonPrimitive) {
                        this.asInt
                    } else {
                        0
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * Both values are read with typed getters, which throw JSONException when a key is missing or
     * cannot be converted.
     */
    override fun setDeaultAddress(model: BridgeModel?) {
        val addressid = model?.params?.getString("addressId") as String
        val defaultaddress = model?.params?.getBoolean("defaultAddress") as Boolean

        // The page's defaultAddress flag is sent as it arrives. This method does not force it to
        // true.
        mModel?.doSetDeafultAddressApi(
            DeafultAddressBody(
                addressid,
                defaultaddress
            )
        )?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * The cancel call takes the same body as setting the default, and the page chooses the flag.
     */
    override fun cancelDeaultAddress(model: BridgeModel?) {
        val addressid = model?.params?.getString("addressId") as String
        val defaultaddress = model?.params?.getBoolean("defaultAddress") as Boolean
        mModel?.doCancelDeafultAddressApi(
            DeafultAddressBody(
                addressid,
                defaultaddress
            )
        )?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun deleteAddress(model: BridgeModel?) {
        // Only the address id is needed. The boolean reply follows the same primitive-or-false
        // rule as the other address calls.
        val addressid = model?.params?.getString("addressId") as String
        mModel?.doDeleteAddressApi(addressid)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun modifyAddress(model: BridgeModel?) {
        // Gson binds the params JSON to UpdateAddressBody. Its fields are then passed one by one
        // in the order doUpdateAddressApi expects, so reordering this list would send values to
        // the wrong parameters.
        val updateAddressBody =
            Gson().fromJson(model?.params.toString(), UpdateAddressBody::class.java)
        mModel?.doUpdateAddressApi(
            updateAddressBody.addressId,
            updateAddressBody.consignee,
            updateAddressBody.label,
            updateAddressBody.defaultAddress,
            updateAddressBody.province,
            updateAddressBody.street,
            updateAddressBody.zipcode,
            updateAddressBody.userId,
            updateAddressBody.city,
            updateAddressBody.district,
            updateAddressBody.telephone,
            updateAddressBody.detailedAddress
        )?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }
                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doModifyLoginPhone(model: BridgeModel?) {
        // ChangeLoginPhoneBody is filled from the params JSON by field name.
        val params =
            Gson().fromJson(model?.params.toString(), ChangeLoginPhoneBody::class.java)
        mModel?.doModifyLoginPhoneApi(params)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doModifyLoginPassword(model: BridgeModel?) {
        // The password change follows the same bind-and-forward pattern as the phone change.
        val params =
            Gson().fromJson(model?.params.toString(), ChangeLoginPasswordBody::class.java)
        mModel?.doModifyLoginPasswordApi(params)?.handleResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }

                mView?.getAnyResult(
                    mapOf("result" to result),
                    true,
                    "",
                    model
                )
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun getVipInfoIsCanModify(model: BridgeModel?) {
        // No input is read. The JSON reply is passed to the page unchanged.
        mModel?.getVipInfoIsCanModifyApi()?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getAnyResult(this, true, "", model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * The annotation only lists JSONException for Java callers; Kotlin does not enforce it.
     */
    @Throws(JSONException::class)
    override fun getVipInfo(model: BridgeModel?) {
        // The order number must be a String. The VIP info reply is forwarded without being
        // changed.
        val ordernum = model?.params?.get("ordernum") as String
        mModel?.getVipInfo(ordernum)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                mView?.getAnyResult(this,true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doSaveVipInfo(model: BridgeModel?) {
        // The VIP data is bound from the params JSON to SaveVipInfoBody by field name.
        val params = Gson().fromJson(model?.params?.toString(), SaveVipInfoBody::class.java)
        mModel?.doSaveVipInfoApi(params)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                val result: Boolean =
                    if (this.isJsonPrimitive) {
                        this.asBoolean
                    } else {
                        false
                    }
                mView?.getAnyResult(mapOf("result" to result),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doChangeNickeName(model: BridgeModel?) {
        // Both values are turned into text before sending, so a numeric id such as 42 becomes
        // "42".
        val id = model?.params?.get("id")
        val name = model?.params?.get("name")
        mModel?.doChangeUserNickeNameApi(id.toString(), name.toString())?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                // The result type differs by case: a primitive reply becomes its string form, and
                // any other shape becomes the boolean false.
                val result: Any =
                    if (this.isJsonPrimitive) {
                        this.asString
                    } else {
                        false
                    }
                mView?.getAnyResult(mapOf("result" to result),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doAddComments(model: BridgeModel?) {
        // Each entry of "files" is a base64 image. It is decoded to a bitmap, turned back into
        // bytes, and attached as a "files" part.
        val files = model?.params?.get("files") as JSONArray
        val fileArr = mutableListOf<MultipartBody.Part>()
        if (files.length() > 0) {
            for (i in 0 until files.length()) {
                val base64Image = files[i].toString()
                val fileBitmap = TFUtils.base64ToBitmap(base64Image)
                val requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), TFUtils.bitmapToBytes(fileBitmap))
                fileArr.add(
                    MultipartBody.Part
                        .createFormData(
                            "files",
                            "${System.currentTimeMillis()/1000}.jpg",
                            requestBody
                        )
                )
            }
        }

        // The "data" value is sent as a plain text form field in its string form. It is added
        // after every image part.
        val data = model?.params?.get("data")
        val map = Gson().fromJson(data.toString(),Map::class.java)
        val body = MultipartBody.Part
            .createFormData(
                "data",
                data.toString()
            )
        fileArr.add(body)

        mModel?.doAddCommentsApi(fileArr)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                val result: Any =
                    if (this.isJsonPrimitive) {
                        this.asString
                    } else {
                        false
                    }
                mView?.getAnyResult(mapOf("result" to result),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doAddCommentsV3(model: BridgeModel?) {
        // The upload is built the same way as doAddComments, but sent to the V3 comment API.
        val files = model?.params?.get("files") as JSONArray
        val fileArr = mutableListOf<MultipartBody.Part>()
        if (files.length() > 0) {
            for (i in 0 until files.length()) {
                val base64Image = files[i].toString()
                val fileBitmap = TFUtils.base64ToBitmap(base64Image)
                val requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), TFUtils.bitmapToBytes(fileBitmap))
                fileArr.add(
                    MultipartBody.Part
                        .createFormData(
                            "files",
                            "${System.currentTimeMillis()/1000}.jpg",
                            requestBody
                        )
                )
            }
        }

        val data = model?.params?.get("data")
        val map = Gson().fromJson(data.toString(),Map::class.java)
        val body = MultipartBody.Part
            .createFormData(
                "data",
                data.toString()
            )
        fileArr.add(body)

        mModel?.doAddCommentsApiV3(fileArr)?.handleJsonResult(mModel, mView, false, {
            it.data?.apply {
                val result: Any =
                    if (this.isJsonPrimitive) {
                        this.asString
                    } else {
                        false
                    }
                mView?.getAnyResult(mapOf("result" to result),true,"",model)
            }
        }, {
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    override fun doGetPublicSer() {
        // This is not driven by a page call, so no BridgeModel exists. Nothing is reported on
        // failure.
        mModel?.doGetPublicSer()?.handleJsonResult(mModel, mView, true, {
            if (null != it.data) {
                // The view opens the public service only when the status is "success" and the
                // reply holds both a name and an id as strings. In every other case it does
                // nothing.
                if ("success" == it.status) {
                    val json = it.data?.asJsonObject
                    val name = json?.get("name")?.asString
                    val id = json?.get("id")?.asString
                    if (null != name && null != id) {
                        mView?.toPublicSer(name, id)
                    }
                }
            }
        }, {
        }, true)
    }

    override fun getLogisticsInfo(model: BridgeModel?) {
        val wlname = model?.params?.get("wlname")
        val wlorder = model?.params?.get("wlorder")
        // Each value is checked by its string length. If either is empty, the page gets an error
        // message and no request is sent.
        if (wlname.toString().length < 1 || wlorder.toString().length < 1) {
            mView?.getAnyResult(null, false, "物流单号为空",model)
        } else {
            mModel?.getLogisticsInfoApi(LogisticsBody(wlname.toString(), wlorder.toString()))?.handleJsonResult(mModel, mView, false, {
                it.data?.apply {
                    // A primitive reply is sent as its string form, and an object or array becomes
                    // an empty string.
                    val result: String = if (this.isJsonPrimitive) {
                        this.asString
                    } else {
                        ""
                    }
                    mView?.getAnyResult(mapOf("result" to result),true,"",model)
                }
            }, {
                mView?.getAnyResult(null, false, it.message, model)
            }, false)
        }
    }

    /**
     * Builds one upload part from a path on disk: the file's bytes go under the form name "files",
     * with the file's own name as the file name.
     */
    fun getMultipartBody(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        val requestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part
            .createFormData(
                "files",
                file.getName(),
                requestBody
            )
    }

    /**
     * Turns each path into a part in list order, so parts keep the order of the paths. An empty
     * list gives an empty result.
     */
    fun getUploadList(list: List<String>): List<MultipartBody.Part> {
        val partList = mutableListOf<MultipartBody.Part>()
        for (path in list) {
            partList.add(getMultipartBody(path))
        }
        return partList
    }
}
