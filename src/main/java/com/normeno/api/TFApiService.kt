/*
 * Declares the Retrofit HTTP endpoints the app calls for menus and the home page, search, cart,
 * favorites, addresses, orders and after-sale, membership forms, login and registration, face
 * login, IM chat, live rooms and payments. Retrofit builds the implementation from the
 * annotations. Each call returns an RxJava Observable, so the request is sent only once that
 * Observable is subscribed. Most replies are parsed into BaseRequest, while the live-room,
 * logistics and home-footer endpoints use BaseResp. nativeGet and nativePost take a full URL and
 * return the raw JsonObject. Paths starting with a slash resolve against the host root, the others
 * against the base URL's path.
 */
package com.normeno.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.api.bean.AfterSaleProgressBean
import com.normeno.api.bean.AfterSaleReasonBean
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CardType
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CartUpdateCountBean
import com.normeno.api.bean.CollectNumBean
import com.normeno.api.bean.FaceRegisterData
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.api.bean.HomePageData
import com.normeno.api.bean.HomeTabBean
import com.normeno.api.bean.IMTokenBean
import com.normeno.api.bean.ImInfoData
import com.normeno.api.bean.ListDataLogisticsInfo
import com.normeno.api.bean.LivingInfoBean
import com.normeno.api.bean.LogisticsDetailBean
import com.normeno.api.bean.MenuData
import com.normeno.api.bean.PointBean
import com.normeno.api.bean.ProductBean
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomInfoBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.api.bean.ShopBean
import com.normeno.api.bean.StatusCountBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.AddCartBody
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.ChangeLoginPasswordBody
import com.normeno.api.body.ChangeLoginPhoneBody
import com.normeno.api.body.CollectDeleteBody
import com.normeno.api.body.CollectListBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.GoodsCollectBody
import com.normeno.api.body.HomeBody
import com.normeno.api.body.LogisticsBody
import com.normeno.api.body.ProductBody
import com.normeno.api.body.SaveVipInfoBody
import com.normeno.api.body.SearchBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.ShoppingCardPayBody
import com.normeno.api.body.VipAddBody
import com.normeno.api.body.VipAddNewBody
import com.normeno.api.body.WechatPayBody
import com.normeno.network.bean.BaseRequest
import com.normeno.network.bean.BaseResp

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface TFApiService {

    /*获取APP端显示的菜单*/
    @POST("/webmenu/get/list")
    fun getAppMenuList(): Observable<BaseRequest<MenuData>>

    /*获取首页网址*/
    @POST("/appWeb/web")
    fun getAppHomePage(@Body body: HomeBody): Observable<BaseRequest<HomePageData>>

    /*获取首页网址*/
    @POST("/v3/appWeb/web")
    fun getHomePageData(@Body body: HomeBody?): Observable<BaseRequest<JsonElement>>

    /*im聊天.获取当前客服人员的Id*/
    @POST("/im/getAdmin")
    fun queryPublicSer(): Observable<BaseRequest<JsonElement>>

    /*获取IM的token*/
    @POST("/im/getToken")
    fun getImToken(): Observable<BaseRequest<IMTokenBean>>

    /*im聊天.获取店铺的客服人员*/
    @POST("/im/getShopAdmin")
    fun getImShopAdmin(@Query("shopId") shopId: String): Observable<BaseRequest<String>>

    /*im聊天界面，用于客服界面显示客服用户信息*/
    @Headers("Content-Type: application/json")
    @POST("/im/getInfo")
    fun getImShopAdminInfo(@Body body: RequestBody): Observable<BaseRequest<List<ImInfoData>>>

    /*获取各订单状态的数量，用于APP的列表提示*/
    @POST("/dingdan/getStatusCount")
    fun getOrderStatusCount(): Observable<BaseRequest<Any>>

    /*获取各订单状态的数量*/
    @POST("/dingdan/getStatusCount")
    fun getStatusCount(@Body body: ProductBody): Observable<BaseRequest<StatusCountBean>>

    /*根据订单状态获取订单列表*/
    @POST("/dingdan/findStatus")
    fun getOrderStatus(@Query("pagestart") pagestart: Int, @Query("status") status: String): Observable<BaseRequest<Any>>

    /*查询所有订单*/
    @POST("/dingdan/FindAll")
    fun getOrderAll(@Query("pagestart") pagestart: Int): Observable<BaseRequest<Any>>

    /*订单详情*/
    @POST("/dingdan/orderDetail")
    fun getOrderDetail(@Query("ordernum") ordernum: String): Observable<BaseRequest<Any>>

    /*获取首页网址*/
    @POST("/v3/appWeb/web")
    fun getHomePageInfo(@Body body: HomeBody): Observable<BaseRequest<HomePageData>>

    /*获取首页底部ICON*/
    @POST("category/home-footer")
    fun getHomePageFooter(@Body body: RequestBody): Observable<BaseResp<HomeTabBean>>

    /*自提中心*/
    @POST("/appWeb/radius")
    fun queryShopNearby(@Body body: RequestBody): Observable<BaseRequest<HomePageData>>

    /*搜索商品*/
    @POST("/goods/selectByExampleAndPageDetail")
    fun searchProduct(@Body body: SearchBody): Observable<BaseRequest<JsonElement>>

    /*搜索商品*/
    @POST("/appWebList/findGoods")
    fun searchProductNew(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /*搜索商品*/
    @POST(" /goods/selectByExampleAndPage")
    fun searchShopProduct(@Body body: SearchBody): Observable<BaseRequest<JsonElement>>

    /*搜索商品*/
    @POST("/goods/selectBySortIdPage")
    fun searchProductBySortId(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /*搜索店铺*/
    @POST("/Shop/selectByExampleAndPage")
    fun searchShop(@Body body: SearchBody): Observable<BaseRequest<JsonElement>>

    /*获取店铺首页信息*/
    @POST("/goodsList/getShopindexInfo")
    fun getShopInfo(@Query("shop_id") shop_id: String): Observable<BaseRequest<ShopBean>>

    /*根据商品列表id获取商品列表*/
    @POST("/goodsList/getGoodsByGLid")
    fun getGoodsListByGLID(
        @Query("goodsListid") gLId: String, @Query("pageNum") pageNum: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): Observable<BaseRequest<List<ProductBean>>>

    /*获取购物车的商品列表*/
    @POST("/cart/cartList")
    fun getCartList(): Observable<BaseRequest<JsonElement>>

    /*购物车页面：根据商品编号获取商品信息*/
    @POST("/goods/findOne")
    fun getGoodsInfo(@Body body: ProductBody): Observable<BaseRequest<ProductBean>>

    /*购物车页面：添加购物车*/
    @POST("/cart/addCart")
    fun addCart(@Body body: AddCartBody): Observable<BaseRequest<String>>

    /*删除购物车的商品*/
    @POST("/cart/delCart")
    fun delCart(@Query("id") id: String): Observable<BaseRequest<String>>

    /*购物车页面：修改商品数量*/
    @POST("/cart/updateCount")
    fun updateCartCount(@Query("type") type: Int, @Query("cid") cId: String): Observable<BaseRequest<CartUpdateCountBean>>

    /*获取收藏数量*/
    @POST("/Collect/getCollectNumAtPhone")
    fun getCollectNum(@Body body: ProductBody): Observable<BaseRequest<CollectNumBean>>

    /*商品详情，获取商品属性*/
    @POST("/goods/findgGoodsAttributes")
    fun queryGoodsAttr(@Body body: RequestBody): Observable<BaseRequest<List<GoodsAttrBean>>>

    /*商品详情，是否收藏*/
    @POST("/Collect/isCollectAtPhone")
    fun getGoodsIsCollect(@Body body: GoodsCollectBody): Observable<BaseRequest<JsonElement>>

    /*商品详情，收藏/取消*/
    @POST("/Collect/toggleCollectAtPhone")
    fun doGoodsToggleCollect(@Body body: GoodsCollectBody): Observable<BaseRequest<JsonElement>>

    /*商品详情，计算商品运费*/
    @POST("/freightmodel/getGoodsFreight")
    fun getGoodsFreight(@Body body: FreightBody): Observable<BaseRequest<JsonElement>>

    /*我的积分*/
    @POST("/Points/PointsByUser")
    fun getPoint(@Body body: ProductBody): Observable<BaseRequest<PointBean>>

    /*查询刷证表的类型*/
    @GET("/ocr/getCardType")
    fun queryCardType(): Observable<BaseRequest<MutableList<CardType>>>

    /*获取会籍系统信息*/
    @POST("/Vip/findall")
    fun getVipMenuList(): Observable<BaseRequest<JsonElement>>

    /*判断是否有提交过会籍信息*/
    @POST("/Vip/isAdd")
    fun getVipInfoCanModify(): Observable<BaseRequest<Any>>

    /*提交会籍信息*/
    @POST("/Vip/appAddVip")
    fun doVipAddNew(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /*提交会籍信息*/
    @POST("/Vip/appAddVip")
    fun doVipAddNew(@Body body: VipAddNewBody): Observable<BaseRequest<JsonElement>>

    /*根据订单编号查询会籍审核详情*/
    @POST("/Vip/ReviewDetail")
    fun getVipInfo(@Query("ordernum") ordernum: String): Observable<BaseRequest<Any>>

    /*提交我购买的会籍类型信息*/
    @POST("/Vip/appVipType")
    fun doBuyVipType(@Body body: RequestBody): Observable<BaseRequest<Any>>

    /*搜索会籍菜单信息*/
    @POST("/Vip/getOgan")
    fun vipGetogan(
        @Query("api") keyid: String, @Query(
            "username"
        ) name: String, @Query("type") type: String? = null
    ): Observable<BaseRequest<Any>>

    /*搜索会籍相关会员*/
    @POST("/Vip/getOgan")
    fun vipChildGetogan(
        @Query("api") keyid: String, @Query(
            "username"
        ) name: String, @Query("id") id: String, @Query("type") type: String
    ): Observable<BaseRequest<Any>>

    /*查询会籍菜单信息*/
    @POST("/Vip/getOgan")
    fun vipGetoganSearch(@Query("api") keyid: String, @Query("keyword") keyword: String): Observable<BaseRequest<Any>>

    /*查询会籍菜单信息说明*/
    @POST("/Vip/getOgan")
    fun vipGetoganDetail(@Query("api") keyid: String, @Query(
        "username"
    ) name: String, @Query("id") id: String? = null): Observable<BaseRequest<Any>>

    /*设置所属组织*/
    @POST("/Vip/setOrganization")
    fun doSetOrganization(@Query("organizationname") organizationname: String, @Query(
        "organization"
    ) organizationcode: String, @Query("ordernum") ordernum: String): Observable<BaseRequest<Any>>

    /*获取用户信息*/
    @POST("/user/checkLoginNew")
    fun getUserInfo(): Observable<BaseRequest<UserInfoData>>

    /*获取用户全部的地址列表*/
    @POST("/address/getList")
    fun getUserAddressList(): Observable<BaseRequest<Any>>

    /*删除*/
    @POST("/address/appDeleteAddress")
    fun doDeleteAddress(@Query("addressId") addressId: String): Observable<BaseRequest<JsonElement>>

    /*设置为默认地址或者取消默认地址，表默认地址*/
    @POST("/address/appSetDefault")
    fun doSetDefaultAddress(@Query("addressId") addressId: String, @Query(
        "defaultAddress"
    ) isDefaultAddress: Boolean): Observable<BaseRequest<JsonElement>>

    /*设置为默认地址或者取消默认地址，表默认地址*/
    @POST("/address/appCancelDefault")
    fun doCancelDefaultAddress(@Query("addressId") addressId: String, @Query(
        "defaultAddress"
    ) isDefaultAddress: Boolean): Observable<BaseRequest<JsonElement>>

    /*添加地址*/
    @POST("/address/appAddAddress")
    fun doAddUserAddress(@Body body: AddUserAddressBody): Observable<BaseRequest<JsonElement>>

    /*修改用户地址*/
    @POST("/address/appUpdateAddress")
    fun doUpdateAddress(
        @Query("addressId") addressId: String, @Query("consignee") consignee: String, @Query(
            "label"
        ) label: String, @Query("defaultAddress") isDefaultAddress: Boolean, @Query("province") province: String, @Query(
            "street"
        ) street: String, @Query("zipcode") zipcode: String, @Query("userId") userId: String, @Query(
            "city"
        ) city: String, @Query("district") district: String, @Query("telephone") telephone: String, @Query(
            "detailedAddress"
        ) detailedAddress: String
    ): Observable<BaseRequest<JsonElement>>

    /*查询省市区编码*/
    @POST("/address/findPcasCode")
    fun getPcasCode(@Body body: JSONObject): Observable<BaseRequest<JsonElement>>

    /*查询用户积分*/
    @POST("/Points/PointsByUser")
    fun getUserPoint(@Body body: ProductBody): Observable<BaseRequest<Any>>

    /*获取购物卡的列表*/
    @POST("/aboutShoppingCard/bugCardList")
    fun getCardList(): Observable<BaseRequest<JsonElement>>

    /*用户中心判断所输入的购物卡的号码和密码是否存在*/
    @POST("/aboutShoppingCard/userCenterCouldUse")
    fun getUserCanUseShoppingCard(@Body body: ShoppingCardBody): Observable<BaseRequest<Any>>

    /*会籍提交*/
    @POST("/Vip/addvip")
    fun doVipAdd(@Body body: VipAddBody): Observable<BaseRequest<JsonElement>>

    /*修改会籍信息*/
    @POST("/Vip/userAdd")
    fun doModifyVipInfo(@Body body: SaveVipInfoBody): Observable<BaseRequest<JsonElement>>

    /*发送推荐人验证码*/
    @POST("/Vip/recomSend")
    fun doVipSendCode(@Query("recomephone") recomephone: String): Observable<BaseRequest<JsonElement>>

    /*校验推荐人验证码*/
    @POST("/Vip/verification")
    fun doVipCheckCode(@Query("recomphone") recomephone: String, @Query(
        "code2"
    ) code2: String): Observable<BaseRequest<JsonElement>>

    /*会籍注册*/
    @FormUrlEncoded
    @POST("/user/vipregister")
    fun doVipRegister(
        @Query("registphone") phone: String, @Field("password") password: String, @Query(
            "name"
        ) name: String
    ): Observable<BaseRequest<JsonElement>>

    /*注册发送验证码*/
    @POST("/user/registSend")
    fun doRegisterSendCode(@Query("phone") phone: String): Observable<BaseRequest<Any>>

    /*注册校验验证码*/
    @POST("/user/RegistCodeCheck")
    fun doUserCheckCode(@Query("registphone") phone: String, @Query("code") code: String): Observable<BaseRequest<JsonElement>>

    /*注册*/
    @FormUrlEncoded
    @POST("/user/register")
    fun doRegister(
        @Query("username") phone: String, @Field("password") password: String, @Query(
            "name"
        ) name: String, @Query("nickanme") nickname: String, @Query(
            "status"
        ) status: String, @Query("rdate") date: String, @Query("code") code: Int, @Query(
            "ischeck"
        ) ischeck: Boolean, @Query("level") level: String, @Query("isfirstcollect") isfirstcollect: Boolean
    ): Observable<BaseRequest<Int>>

    /*账户密码登录*/
    @FormUrlEncoded
    @POST("/user/userLogin")
    fun doPasswordLogin(
        @Query("username") phone: String, @Field("password") password: String, @Query(
            "nickname"
        ) nickname: String?
    ): Observable<BaseRequest<UserInfoData>>

    /*修改用户名*/
    @POST("/user/changeName")
    fun doChangeNickName(@Query("id") id: String, @Query("name") name: String): Observable<BaseRequest<JsonElement>>

    /*人脸识别登录*/
    @Headers("Content-Type: application/json")
    @POST("/face/faceLogin")
    fun doFaceLogin(@Body body: RequestBody): Observable<BaseRequest<UserInfoData>>

    /*人脸识别注册*/
    @Headers("Content-Type: application/json")
    @POST("/face/faceRegister")
    fun doFaceRegister(@Body body: RequestBody): Observable<BaseRequest<FaceRegisterData>>

    /*检查用户是否注册人脸*/
    @POST("/face/checkFaceStatus")
    fun checkFace(@Query("phone") phone: String): Observable<BaseRequest<Any>>

    /*删除用户的人脸信息*/
    @POST("/face/delFace")
    fun deleteFace(): Observable<BaseRequest<JsonElement>>

    /**
     * GET 请求任意地址
     */
    @GET
    fun nativeGet(@Url url: String): Observable<JsonObject>

    /**
     * 获取验证码
     */
    @POST("/msg/appSend")
    fun doSendCode(@Query("phone") phone: String): Observable<BaseRequest<Any>>

    /**
     * 校验验证码
     */
    @POST("/msg/appCheck")
    fun doCheckCode(@Query("phone") phone: String, @Query("code") code: String): Observable<BaseRequest<JsonElement>>

    /**
     * APP注册和登录校验手机号是否已注册，1已注册，0未注册
     */
    @POST("/user/checkPhone")
    fun doCheckPhone(@Query("phone") phone: String): Observable<BaseRequest<Int>>

    /**
     * 验证码登录
     */
    @POST("/msg/phoneLogin")
    fun doCodeLogin(@Query("phone") phone: String, @Query("code") code: String): Observable<BaseRequest<UserInfoData>>

    /**
     * 忘记密码修改密码
     */
    @FormUrlEncoded
    @POST("/user/changePwd")
    fun doForgetChangePassword(@Field("password") pwd: String, @Query("username") name: String): Observable<BaseRequest<JsonElement>>

    /**
     * 售后列表
     */
    @POST("/Aftersale/newFindListByUid")
    fun queryAfterSaleList(@Body body: RequestBody): Observable<BaseRequest<List<AfterSaleListBean>>>

    /**
     * 我的订单详情-查询所有的售后流程的中的原因
     */
    @POST("/AftersaleReasonController/findByType")
    fun queryAfterSaleReason(@Body body: RequestBody): Observable<BaseRequest<List<AfterSaleReasonBean>>>

    /**
     * 我的订单详情-查询所有的售后流程的中的信息
     */
    @POST("/Aftersale/findListAftersaleLog")
    fun queryAfterSaleProgress(@Body body: RequestBody): Observable<BaseRequest<List<AfterSaleProgressBean>>>

    /**
     * 构建订单
     */
    @POST("/dingdan/createOrder")
    fun doCreatOrder(@Body body: CreateOrderBody): Observable<BaseRequest<JsonElement>>

    /**
     * 我的订单申请售后
     */
    @Multipart
    @POST("/Aftersale/SubAfterSaleFormNew")
    fun doApplyAfterSale(@Part data: List<MultipartBody.Part>): Observable<BaseRequest<AfterSaleListBean>>

    /**
     * 我的订单详情-查询订单商品信息
     */
    @POST("/Aftersale/findOneDDGoods")
    fun doFindGoodsInfo(@Body body: RequestBody): Observable<BaseRequest<AfterSaleGoodsInfoBean>>

    /**
     * 更新售后快递信息
     */
    @POST("/Aftersale/newUpdateExpressById")
    fun updateExpress(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /**
     * 查询购物车的总价信息
     */
    @POST("/cart/totalAmountInfo")
    fun queryCartTotal(@Body body: RequestBody): Observable<BaseRequest<CartTotalInfoBean>>

    /**
     *  查询所有的物流信息
     */
    @GET("logistics/list")
    fun doGetLogisticsList(): Observable<BaseResp<ListDataLogisticsInfo>>

    /**
     *  查询物流详情
     */
    @GET("logistics/detail")
    fun doGetLogisticsDetail(@Query("logisticsid", encoded = true) logisticsId: String): Observable<BaseResp<LogisticsDetailBean>>

    /**
     * 查询商品收藏列表
     */
    @POST("/Collect/listAtPhone")
    fun getCollectGoodsList(@Body body: CollectListBody): Observable<BaseRequest<Any>>

    /**
     * 查询店铺收藏列表
     */
    @POST("/CollectShop/listAtPhone")
    fun getCollectShopList(@Body body: CollectListBody): Observable<BaseRequest<Any>>

    /**
     * 删除商品收藏
     */
    @POST("/Collect/deleAtPhone")
    fun doDeleteCollectGoods(@Body body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>

    /**
     * 删除店铺收藏
     */
    @POST("/CollectShop/deleAtPhone")
    fun doDeleteCollectShop(@Body body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>

    /**
     * 获取直播间详情
     */
    @GET("category/living/info")
    fun getLiveRoomInfo(
        @Query("roomid", encoded = true) id: String
    ): Observable<BaseResp<RoomInfoBean>>

    /**
     * 获取直播间详情
     */
    @GET("category/living/info")
    fun get(
        @Query("roomid", encoded = true) id: String
    ): Observable<BaseResp<RoomInfoBean>>



    /**
     * 获取直播间用户列表
     */
    @GET("category/living/getChatRoomUserList")
    fun doGetRoomUserList(
        @Query("roomid", encoded = true) roomId: String, @Query("type", encoded = true) type: String
    ): Observable<BaseResp<List<RoomUserBean>>>

    /**
     * 获取直播间商品列表
     */
    @GET("category/living/products")
    fun doGetRoomGoods(
        @Query("roomid", encoded = true) roomId: String
    ): Observable<BaseResp<List<RoomGoodsBean>>>

    /**
     * 获取直播间信息
     */
    @GET("category/living/info")
    fun doGetLivingInfo(
        @Query("roomid", encoded = true) roomId: String
    ): Observable<BaseResp<LivingInfoBean>>

    /**
     * 直播间点赞
     */
    @Headers("Content-Type: application/json")
    @POST("category/living/actionlike")
    fun doActionLike(@Body body: RequestBody): Observable<BaseResp<Any>>

    /**
     * 直播间关注
     */
    @Headers("Content-Type: application/json")
    @POST("category/living/actionfollow")
    fun doActionFollow(@Body body: RequestBody): Observable<BaseResp<Any>>

    /**
     * 直播间举报
     */
    @Headers("Content-Type: application/json")
    @POST("category/living/report")
    fun doActionReport(@Body body: RequestBody): Observable<BaseResp<Any>>

    /**
     * POST 发送相同格式的请求
     */
    @POST
    fun nativePost(@Url url: String, @Body body: RequestBody): Observable<JsonObject>


    /**
     * 身份证校验
     */
    @POST("/Vip/idCardCheck")
    fun checkIdCard(@Query("menuId") menuId: String): Observable<BaseRequest<JsonElement>>


    /**
     * 修改手机号
     */
    @POST("/user/changePhoneAtPhone")
    fun doModifyLoginPhone(@Body body: ChangeLoginPhoneBody): Observable<BaseRequest<JsonElement>>

    /**
     * 修改登录密码
     */
    @POST("/user/changePwdNewAtPhone")
    fun doModifyLoginPassword(@Body body: ChangeLoginPasswordBody): Observable<BaseRequest<JsonElement>>

    /**
     * 购物卡支付
     */
    @POST("/aboutShoppingCard/pay")
    fun doShoppingCardPay(@Body body: ShoppingCardPayBody): Observable<BaseRequest<JsonElement>>

    /**
     * 提交评论
     */
    @Multipart
    @POST("/comments/add")
    fun doAddComments(@Part param: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>

    /**
     * 评价v3
     */
    @Multipart
    @POST("board/comments/evaluating")
    fun doAddCommentsV3(@Part param: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>

    /**
     * 余额支付
     */
    @POST("/dingdan/pay")
    fun doBalancePay(@Query("userid") userid: String, @Query("ordernumstr") ordernumstr: String): Observable<BaseRequest<JsonElement>>

    /**
     * 根据商品ID获取评论列表
     */
    @GET("/comments/getAll")
    fun getCommentAll(@Query("gid", encoded = true) gid: String, @Query("pageNum", encoded = true) pageNum: Int, @Query("pageSize", encoded = true) pageSize: Int): Observable<BaseRequest<JsonElement>>

    /**
     * 商品微信支付
     */
    @POST("/wechat/paytest")
    fun doGoodsWechatPay(@Body body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>

    /**
     * 会员微信支付
     */
    @POST("/wechat/paytest2")
    fun doMemberWechatPay(@Body body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>

    /**
     * 商品支付宝支付
     */
    @POST("/alipay/orderAppPay")
    fun doGoodsAliPay(@Body body: AliPayBody): Observable<BaseRequest<AliPayBean>>

    /**
     * 会员支付宝支付
     */
    @POST("/alipay/vipAppPay")
    fun doMemberAliPay(@Body body: AliPayBody): Observable<BaseRequest<AliPayBean>>

    /**
     * 关闭购物订单
     */
    @POST("/dingdan/Close")
    fun doCloseOrder(@Query("ordernum") orderno: String): Observable<BaseRequest<JsonElement>>

    /**
     * 确认收货
     */
    @POST("/dingdan/Queren")
    fun doQuerenOrder(@Query("ordernum") orderno: String): Observable<BaseRequest<JsonElement>>

    /**
     * 商品快递接口
     */
    @POST("/courier/checkOrder")
    fun getLogisticsInfo(@Body body: LogisticsBody): Observable<BaseRequest<JsonElement>>

    /**
     * 根据收藏类型查询商品的数量
     */
    @POST("/Collect/getCollectNumAtPhone")
    fun doGetCollectNum(@Body body: ProductBody): Observable<BaseRequest<Any>>


}
