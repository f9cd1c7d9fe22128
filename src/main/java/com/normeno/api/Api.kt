/*
 * Holds the app's server base URLs, the page size and the relative endpoint paths as compile-time
 * string constants, grouped by feature: login and registration, goods, addresses, orders, cards,
 * home page, favourites, shops, IM, user info, after-sale, payment, membership, cart and
 * logistics. Because they are const val, Kotlin inlines their values into calling code, so
 * changing one needs those callers rebuilt. getPicUrl is the only function; it turns an image path
 * into a full URL on BASE_URL.
 */
package com.normeno.api

import android.text.TextUtils

import java.io.File

/**
 * Apart from getPicUrl, each member is a constant, and each endpoint constant is a path rather
 * than a full URL.
 */
object Api {
    //服务器正式地址
    const val BASE_URL = "https://www.mall.example"

    //测试地址
    /**
     * dev config
     */
    const val DEBUG_URL = "https://www.dev-server.example:28080"
    /**
     * DEBUG_URL1 and DEBUG2_URL use plain http on the same host and differ only in port, 28080
     * versus 38080, while DEBUG_URL uses https on port 28080.
     */
    const val DEBUG_URL1 = "http://203.0.113.10:28080"
    const val DEBUG2_URL = "http://203.0.113.10:38080"
    const val PAGE_SIZE = 20 //分页数据每页数目

    /**
     * REGISTER_SEND_CODE sits under /user, apart from the /msg code paths SEND_CODE and CHECK_CODE
     * below.
     */
    const val USER_REGISTER = "/user/register"
    const val USER_VIP_REGISTER = "/user/vipregister"
    const val REGISTER_SEND_CODE = "/user/registSend"

    /**
     * A const alias of BASE_URL, so the two always hold the same string and change together.
     */
    const val RElEASE_URL = BASE_URL
    /**
     * Unlike BASE_URL it ends with a slash, so joining it with a path that starts with a slash
     * puts two slashes in a row.
     */
    const val LIVE_URL = "https://www.mall.example/"

    const val SEND_CODE = "/msg/appSend" //发送验证码
    const val CHECK_CODE = "/msg/appCheck" //验证验证码
    const val CODE_LOGIN = "/msg/phoneLogin" //验证码登录

    const val GET_POINTS = "/Points/PointsByUser" //获取乐得分

    const val PASSWORD_LOGIN = "/user/userLogin" //密码登录
    const val USER_CHECK_CODE = "/user/RegistCodeCheck" //注册时校验验证码
    const val CHECK_PHONE = "/user/checkPhone" //校验手机号是否存在
    const val FACE_REGISTER = "/face/faceRegister" //人脸注册
    const val FACE_CHECK = "/face/checkFaceStatus" //查询人脸状态
    const val FACE_LOGIN = "/face/faceLogin" //人脸登录
    const val FACE_DELETE = "/face/delFace" //人脸删除
    const val FORGET_CHANGE_PASSWORD = "/user/changePwd"//忘记密码

    /*商品*/
    const val GET_GOODS_INFO = "/goods/findOne" //商品详情
    const val GOODS_IS_COLLECT = "/Collect/isCollectAtPhone" //查询商品是否收藏
    const val GOODS_TOGGLE_COLLECT = "/Collect/toggleCollectAtPhone" //切换商品收藏状态
    const val GET_COLLECT_NUM_PHONE = "/Collect/getCollectNumAtPhone" //获取用户的收藏商品数量
    const val GET_COMMENTS_ALL = "/comments/getAll" //获取全部评论
    const val GET_GOODS_FREIGHT = "/freightmodel/getGoodsFreight" //商品运费

    /*地址*/
    const val GET_USER_ADDRESS_LIST = "/address/getList"
    const val GET_PCAS_CODE = "/address/findPcasCode"
    const val DO_ADD_ADDRESS = "/address/appAddAddress"
    const val DO_UPDATE_ADDRESS = "/address/appUpdateAddress"
    const val DO_DELETE_ADDRESS = "/address/appDeleteAddress"
    const val DO_SET_DEFAULT_ADDRESS = "/address/appSetDefault"
    const val DO_CANCEL_DEFAULT_ADDRESS = "/address/appCancelDefault"


    /*订单*/
    const val CREATE_ORDER = "/dingdan/createOrder"
    /**
     * Holds exactly the same path as CREATE_ORDER, so either name reaches the same endpoint.
     */
    const val DO_CREATE_ORDER = "/dingdan/createOrder"
    const val GET_ORDER_DETAIL = "/dingdan/orderDetail"
    const val GET_ORDER_STATUS = "/dingdan/findStatus"
    const val DO_QUEREN_ORDER = "/dingdan/Queren"
    const val DO_CLOSE_ORDER = "/dingdan/Close"
    const val GET_ORDER_ALL = "/dingdan/FindAll"
    const val GET_STATUS_COUNT = "/dingdan/getStatusCount"
    const val GET_ORDER_CART = "/cart/getOrderCart"

    const val DO_ADD_COMMENTS = "/comments/add"
    /**
     * Unlike most paths here it has no leading slash, as with APP_HOME_PAGE_HOME_FOOTER and
     * GET_LIVE_ROOM_INFO, so the separator has to come from the base it is joined to.
     */
    const val DO_ADD_COMMENTS_V3 = "board/comments/evaluating"
    const val DO_BALANCE_PAy = "/dingdan/pay" //余额支付

    /*乐得卡*/
    const val GET_BUY_CARD_LIST = "/aboutShoppingCard/bugCardList"
    const val GET_USER_CAN_USE_SHOPPING_CARD = "/aboutShoppingCard/userCenterCouldUse"
    const val DO_SHOPPING_CARD_PAY = "/aboutShoppingCard/pay"

    /*首页接口*/
    const val APP_HOME_PAGE_NEW = "/v3/appWeb/web"
    const val APP_HOME_PAGE_HOME_FOOTER = "category/home-footer"
    const val APP_HOME_PAGE = "/appWeb/web"

    /*收藏*/
    const val DO_COLLECT_GOODS_DELETE = "/Collect/deleAtPhone"
    const val DO_COLLECT_SHOP_DELETE = "/CollectShop/deleAtPhone"
    const val GET_COLLECT_GOODS_LIST = "/Collect/listAtPhone"
    const val GET_COLLECT_SHOP_LIST = "/CollectShop/listAtPhone"

    /*商铺*/
    const val SEARCH_SHOP_LIST = "/Shop/selectByExampleAndPage"
    const val SEARCH_IN_SHOP_PRODUCT_LIST =
        " /goods/selectByExampleAndPage"



    /*IM相关*/
    const val IM_GET_TOKEN = "/im/getToken"
    const val IM_GET_SHOP_INFO = "/im/getInfo"
    const val IM_GET_ADMIN = "/im/getAdmin"
    const val IM_GET_SHOP_SER = "/im/getShopAdmin"  //获取商户客服


    /*用户信息*/
    const val GET_USER_INFO = "/user/checkLoginNew"
    const val CHANGE_USER_NICKENAME = "/user/changeName"
    const val CHANGE_PWD = "/user/changePwdNew"
    const val CHANGE_PHONE = "/user/changePhone"
    const val DO_CHANGE_LOGIN_PASSWORD = "/user/changePwdNewAtPhone"
    const val DO_CHANGE_LOGIN_PHONE = "/user/changePhoneAtPhone"

    //售后
    const val AFTER_SALE_LIST = "/Aftersale/findListByuid"
    const val AFTER_SALE_LIST_NEW = "/Aftersale/newFindListByUid"
    const val AFTER_SALE_FIND = "/Aftersale/findOneDDGoods"
    /**
     * Same path as AFTER_SALE_FIND, so both names reach one endpoint.
     */
    const val AFTER_SALE_FIND_GOODS_INFO = "/Aftersale/findOneDDGoods"
    const val AFTER_SALE_COMMIT = "/Aftersale/SubAfterSaleFormNew"
    const val AFTER_SALE_RECORD = "/Aftersale/IsHasNotComplteRecord"
    const val AFTER_SALE_PROGRESS = "/Aftersale/findListAftersaleLog"
    const val AFTER_SALE_REVERT = "/Aftersale/revoke"
    const val AFTER_SALE_REASON = "/AftersaleReasonController/findByType"
    const val AFTER_SALE_UPDATE_EXPRESS = "/Aftersale/newUpdateExpressById"
    const val AFTER_SALE_ATTRIBUTES = "/goods/findgGoodsAttributes"

    //支付
    const val DO_MEMBER_ALI_PAY = "/alipay/vipAppPay" //会员支付宝支付
    /**
     * The member WeChat and UnionPay paths are the goods paths below plus a trailing 2, while the
     * two Alipay paths differ in their last segment.
     */
    const val DO_MEMBER_WECHAT_PAY = "/wechat/paytest2" //微信支付
    const val DO_MEMBER_CHINA_PAY = "/bank/chinapay2" //银联支付
    const val DO_GOODS_ALI_PAY = "/alipay/orderAppPay" //商品支付宝支付
    const val DO_GOODS_WECHAT_PAY = "/wechat/paytest" //微信支付
    const val DO_GOODS_CHINA_PAY = "/bank/chinapay" //银联支付

    /*主页人脸识别身份验证*/
    const val VIP_VERIFICATION = "/Vip/verification"

    /*菜单列表*/
    const val APP_MENU_LIST = "/webmenu/get/list"

    /*选择会员类型*/
    const val VIP_MENU_LIST = "/Vip/findall"

    /*会员类型下单*/
    const val VIP_BUY_ORDER = "/Vip/appVipType"

    /*添加会员*/
    const val VIP_ADD = "/Vip/addvip"

    /*身份证OCR识别*/
    const val VIP_ID_CARD_CHECK = "/Vip/idCardCheck"

    /*获取组织信息*/
    const val VIP_GET_OGAN = "/Vip/getOgan"

    /*注册时身份证OCR识别*/
    const val REGISTER_GET_CARD_TYPE = "/ocr/getCardType"

    /*推荐人的手机号*/
    const val VIP_RECOM_SEND = "/Vip/recomSend"

    /*会员审核详情*/
    const val GET_VIP_INFO = "/Vip/ReviewDetail"

    /*商品分类*/
    const val SEARCH_PRODUCT_LIST = "/goods/selectByExampleAndPageDetail"
    const val SEARCH_PRODUCT_LIST_NEW = "/appWebList/findGoods"
    const val SEARCH_PRODUCT_LIST_BY_SORTID = "/goods/selectBySortIdPage"

    /*设置组织*/
    const val DO_SET_ORGANIZATION = "/Vip/setOrganization"

    const val VIP_ADD_NEW = "/Vip/appAddVip"
    const val VIP_INFO_CAN_MODIFY = "/Vip/isAdd"
    const val DO_MODIFY_VIP_INFO = "/Vip/userAdd"

    /*购物车*/
    const val GET_CART_LIST = "/cart/cartList"
    const val DELETE_CART = "/cart/delCart"
    const val UPDATE_CART_COUNT = "/cart/updateCount"
    const val ADD_CART = "/cart/addCart"
    const val GET_AMOUNT_INFO_CART = "/cart/totalAmountInfo"

    const val GET_LIVE_ROOM_INFO = "category/living/info"

    const val LOCATION_GET_SHOP = "/appWeb/radius"

    const val GET_SHOP_INFO = "/goodsList/getShopindexInfo"

    const val GET_GOODS_LIST_BY_GLID = "/goodsList/getGoodsByGLid"

    const val GET_LOGISTICS_INFO = "/courier/checkOrder"

    /**
     * 拼接图片完整地址，空地址返回空串；相对路径不以"/"开头时补上分隔符
     */
    fun getPicUrl(picUrl: String?): String {
        // Starts empty so that a null or empty picUrl yields an empty string, never null.
        var url = ""
        // TextUtils.isEmpty is true for null and for a zero-length string; a string of only spaces
        // passes and is joined as it stands.
        if (!TextUtils.isEmpty(picUrl)) {
            // An index of 0 means the path already starts with a slash, so no separator is added:
            // "/img/a.png" gives BASE_URL + "/img/a.png", while "img/a.png" gets File.separator,
            // "/" on Android, in between.
            url = BASE_URL + (if (picUrl?.indexOf("/") == 0) "" else File.separator) + picUrl
        }
        return url
    }

}
