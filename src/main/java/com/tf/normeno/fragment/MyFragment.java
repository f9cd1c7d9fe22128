/*
 * Runs the native side of a bridge between a CustomWebView page loaded from index.html and the
 * app. Each BridgeModel method either answers the page at once through
 * execJsCallbackFunctionByCallbackId or handleError, keyed by the model's callbackId, or passes
 * the model to the MinePresenter, whose later reply comes back through methods such as
 * getAnyResult with the same model. Login state kept by MMKVUtils gates navigation, drives the
 * member bar, and is pushed into the page as JavaScript when a LoginEvent arrives. Three fields
 * (loginBridge, wechatPayModel, selectImageModel) hold a page callback that is waiting on a login
 * screen, a WeChat pay event or the picture picker, and each is cleared once answered.
 * isSelfLogout links logout to onLoginEvent, so the page is not told about a logout it asked for
 * itself.
 */
package com.tf.normeno.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.pictureselector.GlideEngine;
import com.tf.normeno.R;
import com.tf.normeno.activity.AfterSaleListActivity;
import com.tf.normeno.activity.BuyMemberSelectActivity;
import com.tf.normeno.activity.LiveActivity;
import com.tf.normeno.activity.MainActivity;
import com.tf.normeno.app.App;
import com.tf.normeno.databinding.FragmentMyBinding;
import com.tf.normeno.event.WechatPayEvent;
import com.tf.normeno.face.FaceLivenessExpActivity;
import com.tf.normeno.mvp.contract.MineContract;
import com.tf.normeno.mvp.presenter.MinePresenter;
import com.tf.normeno.pay.PayUtils;
import com.tf.normeno.plugin.JsCallBack;
import com.tf.normeno.realm.ValueRealm;
import com.tf.normeno.utils.AddressUtils;
import com.tf.normeno.utils.RealmUtils;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.webview.BridgeModel;
import com.tf.normeno.webview.ConfigLoader;
import com.tf.normeno.webview.CustomWebView;
import com.tf.normeno.webview.ResponseStatus;
import com.normeno.api.HttpUtil;
import com.normeno.api.bean.AliPayBean;
import com.normeno.api.bean.CollectNumBean;
import com.normeno.api.bean.MemberLevel;
import com.normeno.api.bean.PointBean;
import com.normeno.api.bean.StatusCountBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.utils.LogUtils;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.BiCallback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mBinding and mPresenter are not declared here, so they come from BaseFragment, typed by the
 * binding and presenter arguments given to it.
 */
public class MyFragment extends BaseFragment<MineContract.View, MineContract.Presenter, FragmentMyBinding>
    implements MineContract.View, JsCallBack {
  /**
   * Snapshot of the login flag, taken again on every onResume.
   */
  private boolean isLogin;
  /**
   * A login request from the page that is still waiting. showLoginController sets it when the user
   * is logged out, and onLoginEvent answers it and clears it after a successful login. Only one
   * request is held; a later call replaces the stored one.
   */
  private BridgeModel loginBridge;
  /**
   * Set by the logout bridge call before the LoginEvent(false) is posted. onLoginEvent resets it
   * when it sees a logout, and skips telling the page, which already knows.
   */
  private boolean isSelfLogout = false;
  /**
   * Kept in a field so the item click listener, created before the dialog exists, can dismiss it.
   */
  private AlertDialog pictureDialog;

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_my;
  }

  @Override public boolean useEventBus() {
    return true;
  }

  @Override protected MineContract.Presenter createPresenter() {
    return new MinePresenter();
  }

  /**
   * The plugin-and-export config is applied only when the loader yields one. This fragment is
   * registered as the JsCallBack before index.html is loaded, so calls the page makes while
   * loading already find a receiver.
   */
  @Override public void initView(View view) {
    //读取插件配置
    ConfigLoader loader = new ConfigLoader(getActivity());
    if (loader.getPluginAndExport() != null) {
      mBinding.webview.setPluginAndExport(loader.getPluginAndExport());
    }
    mBinding.webview.config(getActivity());
    mBinding.webview.setCallBack(this);
    mBinding.webview.loadURL("index.html");

    //跳转到开通会员界面
    mBinding.llMember.setOnClickListener(v -> {
      if (!MMKVUtils.INSTANCE.isLogin()) {
        return;
      }
      UserInfoData user = MMKVUtils.INSTANCE.getUser();
      if (user == null) return;
      if (MemberLevel.NONE.getLName().equals(user.getLevel())) {
        startActivity(new Intent(getActivity(), BuyMemberSelectActivity.class));
      }
    });

    // Sets the member bar from whatever login state is stored when the view is built.
    setMemberInfo();
  }

  /**
   * clearCache(true) drops the WebView's disk cache as well as its memory cache; clearHistory
   * empties its back stack.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    mBinding.webview.clearCache(true);
    mBinding.webview.clearHistory();
  }

  /**
   * Both presenter requests need a logged-in user with a non-empty id. Otherwise nothing is
   * requested.
   */
  private void getData() {
    if (!MMKVUtils.INSTANCE.isLogin()) {
      return;
    }
    UserInfoData user = MMKVUtils.INSTANCE.getUser();
    if (user == null || TextUtils.isEmpty(user.getId())) {
      return;
    }
    mPresenter.getCollectNum(user.getId());
    mPresenter.getStatusNum(user.getId());
  }

  //退出登录
  void doLogout() {
    boolean isLogin = MMKVUtils.INSTANCE.isLogin();
    MMKVUtils.INSTANCE.logout();
    //退出登录而不是第一次加载才调用
    if (isLogin) EventBus.getDefault().post(new LoginEvent(false));
  }

  //监听登录事件
  @Subscribe(threadMode = ThreadMode.MAIN) public void onLoginEvent(LoginEvent event) {
    Log.e("登录状态变化", String.valueOf(event.isLogin()));
    if (event.isLogin()) {
      // Tells the page's root instance that the user is now logged in; the script's return value
      // is ignored.
      mBinding.webview.evaluateJavascript("window.instance.$root.setIsLogin(true);", null);

      if (loginBridge != null) {
        // The waiting login callback is answered with the user data and then cleared, so a later
        // login event cannot answer the same callbackId twice.
        returnUserData(loginBridge.getCallbackId());
        loginBridge = null;
      }
    } else {
      // A logout this fragment started consumes the flag here, and the page is not sent
      // setIsLogin(false).
      if (isSelfLogout) {
        isSelfLogout = false;
        Log.e("haha=>>>>>", "fffffffff");
      } else {
        //被其他页面退登了告诉一下前端吧
        mBinding.webview.evaluateJavascript("window.instance.$root.setIsLogin(false);", null);
      }
    }
    setMemberInfo();
  }

  /**
   * Set when WeChat pay starts. Success is not reported by the PayUtils listener; it arrives later
   * as a WechatPayEvent that reads this field.
   */
  BridgeModel wechatPayModel = null;

  //监听微信支付结果
  @Subscribe(threadMode = ThreadMode.MAIN) public void onWechatPayEvent(WechatPayEvent event) {
    if (wechatPayModel == null) return;
    if (event.getResult()) {
      mBinding.webview.execJsCallbackFunctionByCallbackId(wechatPayModel.getCallbackId(),
          new JSONObject(setPaySuccessResult(0)), ResponseStatus.OK);
    } else {
      mBinding.webview.handleError(event.getMsg(), "402", wechatPayModel.getCallbackId());
    }
    wechatPayModel = null;
  }

  public void doGetCollectNum() {
  }

  /**
   * The bar is shown only when the user is logged in, a profile is stored and its level is
   * non-null. In every other case it is set to GONE, so it takes up no space.
   */
  private void setMemberInfo() {
    System.out.println("设置会员icon信息。。。。");
    UserInfoData user = MMKVUtils.INSTANCE.getUser();
    if (MMKVUtils.INSTANCE.isLogin() && user != null && user.getLevel() != null) {
      System.out.println("设置会员icon信息是否隐藏。。。。");
      mBinding.llMember.setVisibility(View.VISIBLE);
      String memberName = MemberLevel.Companion.memberName(user.getLevel());
      Integer memberIcon = getMemberIcon(user.getLevel());
      mBinding.navMemberIcon.setImageResource(memberIcon);
      mBinding.navMemberTitle.setText(memberName);
    } else {
      mBinding.llMember.setVisibility(View.GONE);
    }
  }

  /**
   * Maps the integer from MemberLevel.memberIcon to a mipmap. For example, 3 gives ic_member_3,
   * while 1 or any value outside 2 to 4 falls through to ic_member_1.
   */
  private Integer getMemberIcon(String level) {
    switch (MemberLevel.Companion.memberIcon(level)) {
      case 2:
        return R.mipmap.ic_member_2;
      case 3:
        return R.mipmap.ic_member_3;
      case 4:
        return R.mipmap.ic_member_4;
      default:
        return R.mipmap.ic_member_1;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 66 with RESULT_OK is handled. A cancelled capture leaves the presenter
    // untouched.
    if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
      //进行人脸注册
      mPresenter.doFaceRegister(IntentUtils.getInstance().getBitmap());
      // The singleton is released only after its bitmap has been passed to the presenter.
      IntentUtils.getInstance().release();
    }
  }

  /**
   * The user is turned into JSON with GsonUtils and read back by Gson into a Map, because
   * JSONObject is built from a Map. The reply nests the profile under "user" and adds "result":
   * true.
   */
  private void returnUserData(String callbackId) {
    UserInfoData user = MMKVUtils.INSTANCE.getUser();
    Map map = new HashMap();
    map.put("user", new Gson().fromJson(GsonUtils.INSTANCE.toJson(user), Map.class));
    map.put("result", true);
    mBinding.webview.execJsCallbackFunctionByCallbackId(callbackId, new JSONObject(map),
        ResponseStatus.OK);
  }

  //获取用户数据成功
  @Override public void getUserInfoSuccess(UserInfoData data, BridgeModel model) {
    MMKVUtils.INSTANCE.setUser(data);

    Map map = new Gson().fromJson(GsonUtils.INSTANCE.toJson(data), Map.class);
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
        ResponseStatus.OK);
  }

  @Override public void onResume() {
    super.onResume();
    isLogin = MMKVUtils.INSTANCE.isLogin();
  }

  @Override public void doGetUserInfo(BridgeModel model) {
    mPresenter.getUserInfo(model);
  }

  /**
   * A logged-in user gets the stored profile at once. Otherwise the model is parked in loginBridge
   * and the login screen opens; onLoginEvent answers after login succeeds.
   */
  @Override public void showLoginController(BridgeModel loginBridge) {
    if (MMKVUtils.INSTANCE.isLogin()) {
      returnUserData(loginBridge.getCallbackId());
    } else {
      this.loginBridge = loginBridge;
      RouterUtils.INSTANCE.toLogin(getActivity());
    }
  }

  /**
   * Replies with a single boolean under "hasLogin".
   */
  @Override public void hasLogin(BridgeModel model) {
    Map map = new HashMap();
    map.put("hasLogin", MMKVUtils.INSTANCE.isLogin());
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
        ResponseStatus.OK);
  }

  //退登
  @Override public void logout(BridgeModel model) {
    // Must be set before doLogout posts the event: if the post happens on the main thread,
    // EventBus delivers it to onLoginEvent at once.
    isSelfLogout = true;
    doLogout();
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(),
        ResponseStatus.OK);
    Log.e("haha=>>>>>", "logoutaa");
  }

  //获取服务器地址
  @Override public void getBaseUrl(BridgeModel model) {
    // A non-empty runtime config URL takes precedence over the Retrofit manager's base URL.
    String baseUrl = TextUtils.isEmpty(App.Companion.getConfigUrl()) ? TFRetrofitManager.INSTANCE.baseUrl() : App.Companion.getConfigUrl();

    Map map = new HashMap();
    map.put("baseUrl", baseUrl);

    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
        ResponseStatus.OK);
  }

  @Override public void getInitData(BridgeModel model) {
    Log.e("myFragmentGetInitData", "=====>");
  }

  /**
   * The model is passed to the presenter unchanged. The view's result methods take the same model
   * back, which is how a later reply finds its callbackId.
   */
  @Override public void doPay(BridgeModel model) {
    mPresenter.doPay(model);
  }

  @Override public void getShopoganType(BridgeModel model) {
    mPresenter.getShopoganType(model);
  }

  @Override public void getShopoganFirst(BridgeModel model) {
    mPresenter.getShopoganFirst(model);
  }

  @Override public void getShopoganChild(BridgeModel model) {
    mPresenter.getShopoganChild(model);
  }

  @Override public void getShopoganDetail(BridgeModel model) {
    mPresenter.getShopoganDetail(model);
  }

  @Override public void doSearchShopogan(BridgeModel model) {
    mPresenter.doSearchShopogan(model);
  }

  /**
   * Reads versionName from the PackageManager. Any exception, such as a missing activity, is
   * printed and the page gets no reply.
   */
  @Override public void getVersionName(BridgeModel model) {
    try {
      PackageInfo info = getActivity().getPackageManager()
          .getPackageInfo(getActivity().getPackageName(), 0);

      Map map = new HashMap();
      map.put("version", info.versionName);
      Log.e("version:==>", map.toString());

      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
          ResponseStatus.OK);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void doChangeUserNickeName(BridgeModel model) {
    mPresenter.doChangeNickeName(model);
  }

  /**
   * Navigates to main/home through the router. The callback is then deleted rather than answered,
   * so the bridge does not keep it.
   */
  @Override public void backToRootPage(BridgeModel model) {
    Router.with(this).host("main").path("home").forward();
    mBinding.webview.deleteCallbackWithId(model.getCallbackId());
  }

  //获取各个状态的订单个数
  @Override public void doGetOrderCount(BridgeModel model) {
    mPresenter.doGetOrderCount(model);
  }

  //获取收藏条数
  @Override public void doGetCollectNum(BridgeModel model) {
    mPresenter.doGetCollectNum(model);
  }

  /**
   * With no activity it returns without replying. The member bar is hidden through runOnUiThread,
   * and the bottom view only when the host is a MainActivity; the page then gets an empty success
   * reply.
   */
  @Override public void hiddenTabbar(BridgeModel model) {
    Activity activity = getActivity();
    if (activity == null) return;
    activity.runOnUiThread(() -> mBinding.llMember.setVisibility(View.GONE));
    if (activity instanceof MainActivity) ((MainActivity) activity).setBottomViewVisible(false);
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(),
        ResponseStatus.OK);
  }

  /**
   * The member bar is restored through setMemberInfo rather than forced visible, so it stays
   * hidden for logged-out users or users without a level.
   */
  @Override public void showTabbar(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;
    if (activity instanceof MainActivity) ((MainActivity) activity).setBottomViewVisible(true);
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(),
        ResponseStatus.OK);
    getActivity().runOnUiThread(() -> setMemberInfo());
  }

  //获取订单列表
  @Override public void doGetAllOrder(BridgeModel model) {
    mPresenter.doGetOrderAll(model);
  }

  @Override public void doGetOrderStatus(BridgeModel model) {
    mPresenter.doGetOrderStatus(model);
  }

  //获取订单详情
  @Override public void doGetOrderDetail(BridgeModel model) {
    mPresenter.doGetOrderDetail(model);
  }

  //关闭订单
  @Override public void doCloseOrder(BridgeModel model) {
    mPresenter.doCloseOrder(model);
  }

  //获取物流信息
  @Override public void getLogisticsInfo(BridgeModel model) {
    mPresenter.getLogisticsInfo(model);
  }

  //确认订单
  @Override public void doDingdanQueren(BridgeModel model) {
    mPresenter.doQuerenOrder(model);
  }

  //获取收藏商品
  @Override public void doGetCollectGoodsList(BridgeModel model) {
    mPresenter.getCollectGoodsList(model);
  }

  //商品详情页
  @Override public void showGoodsDetailPage(BridgeModel model) {
    // A missing "gid" throws JSONException before any navigation. The callback is then deleted
    // instead of answered.
    try {
      RouterUtils.INSTANCE.toProductDetail(getActivity(), model.getParams().getString("gid"));
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(),
          ResponseStatus.OK);
    } catch (JSONException e) {
      e.printStackTrace();
      mBinding.webview.deleteCallbackWithId(model.getCallbackId());
    }
  }

  //获取收藏店铺列表
  @Override public void doGetCollectShopList(BridgeModel model) {
    mPresenter.getCollectShopList(model);
  }

  //进入店铺首页
  @Override public void showShopHomePage(BridgeModel model) {
    // Same contract as showGoodsDetailPage, with the "shopId" parameter.
    try {
      RouterUtils.INSTANCE.toShopHome(getActivity(), model.getParams().getString("shopId"));
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(),
          ResponseStatus.OK);
    } catch (JSONException e) {
      e.printStackTrace();
      mBinding.webview.deleteCallbackWithId(model.getCallbackId());
    }
  }

  //删除收藏商品
  @Override public void doDeleteCollectGoods(BridgeModel model) {
    mPresenter.doCollectDeleteGoods(model);
  }

  //删除收藏店铺
  @Override public void doDeleteCollectShop(BridgeModel model) {
    mPresenter.doCollectDeleteShop(model);
  }

  //获取可用购物卡
  @Override public void getUserCanUseShoppingCard(BridgeModel model) {
    mPresenter.getUserCanUseShoppingCard(model);
  }

  //获取用户积分
  @Override public void doGetUserPoints(BridgeModel model) {
    mPresenter.getUserPoints(model);
  }

  /**
   * A missing "time" key throws, is printed and gets no reply. An empty time gives an empty
   * result.
   */
  @Override public void formatDateTime(BridgeModel model) {
    try {
      String time = model.getParams().getString("time");
      //取前19位(到秒，不足19位的全取)并把T换成空格
      String result = "";
      if (!TextUtils.isEmpty(time)) {
        // An ISO value shaped like yyyy-MM-ddTHH:mm:ss.SSS+zone keeps its first 19 characters, and
        // each "T" in them becomes a space, giving yyyy-MM-dd HH:mm:ss. A string shorter than 19
        // characters is kept whole.
        result = time.substring(0, Math.min(19, time.length())).replace("T", " ");
      }

      Map map = new HashMap();
      map.put("time", result);
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
          ResponseStatus.OK);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override public void getAddressList(BridgeModel model) {
    mPresenter.getUserAddressList(model);
  }

  /**
   * A missing "code" leaves an empty string, which is still looked up. When no ValueRealm row has
   * that value, the code itself is sent back as the name.
   */
  @Override public void getAddressWithCode(BridgeModel model) {
    String code = "";
    try {
      code = model.getParams().getString("code");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Realm realm = RealmUtils.getInstance();
    ValueRealm address =
        realm.where(ValueRealm.class).equalTo("value", code).findFirst();
    String result;
    if (address != null) {
      // The label is copied out before realm.close(), because a managed Realm object cannot be
      // read once its Realm is closed.
      result = address.getLabel();
    } else {
      result = code;
    }
    realm.close();

    Map map = new HashMap();
    map.put("name", result);
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
        ResponseStatus.OK);
  }

  /**
   * Each province map becomes one element of the JSON array sent back.
   */
  @Override public void getProvinces(BridgeModel model) {
    List<Map<String, String>> provinces = AddressUtils.getProvinces();
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),
        new JSONArray(provinces), ResponseStatus.OK);
  }

  @Override public void getAreaChildrens(BridgeModel model) {
    List<Map<String, String>> areaChildrens = null;
    try {
      // A missing "code" leaves the list null, and the reply is still sent.
      areaChildrens = AddressUtils.getAreaChildrens(model.getParams().getString("code"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),
        new JSONArray(areaChildrens), ResponseStatus.OK);
  }

  @Override public void addAddress(BridgeModel model) {
    mPresenter.doAddUserAddress(model);
  }

  /**
   * All four keys are required; if any is missing, the page gets a 404 error in place of a
   * formatted address.
   */
  @Override public void getFormatAddress(BridgeModel model) {
    try {
      String result = AddressUtils.getFormatAddress(model.getParams().getString("province"),
          model.getParams().getString("city"), model.getParams().getString("district"),
          model.getParams().getString("street"));
      Map map = new HashMap();
      map.put("address", result);
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
          ResponseStatus.OK);
    } catch (JSONException e) {
      e.printStackTrace();

      mBinding.webview.handleError("获取地址失败", "404", model.getCallbackId());
    }
  }

  @Override public void doCreateOrder(BridgeModel model) {
    mPresenter.doCreatOrder(model);
  }

  @Override public void doBalancePayOrder(BridgeModel model) {
    mPresenter.doBalancePay(model);
  }

  @Override public void doShoppingCardPay(BridgeModel model) {
    mPresenter.doShoppingCardPay(model);
  }

  @Override public void setDefualAddress(BridgeModel model) {
    mPresenter.setDeaultAddress(model);
  }

  @Override public void cancelDefualAddress(BridgeModel model) {
    mPresenter.cancelDeaultAddress(model);
  }

  @Override public void resetPassword(BridgeModel model) {
  }

  @Override public void modifyAddress(BridgeModel model) {
    mPresenter.modifyAddress(model);
  }

  @Override public void deleteAddress(BridgeModel model) {
    mPresenter.deleteAddress(model);
  }

  @Override public void getAsAddressInfo(BridgeModel model) {
  }

  @Override public void goodsFreight(BridgeModel model) {
    mPresenter.getGoodsFreight(model);
  }

  @Override public void sendSMS(BridgeModel model) {
    mPresenter.sendCode(model);
  }

  @Override public void checkSMS(BridgeModel model) {
    mPresenter.checkCode(model);
  }

  @Override public void doChangePhone(BridgeModel model) {
    mPresenter.doModifyLoginPhone(model);
  }

  @Override public void doChangePassword(BridgeModel model) {
    mPresenter.doModifyLoginPassword(model);
  }

  @Override public void getVipInfoIsCanModify(BridgeModel model) {
    mPresenter.getVipInfoIsCanModify(model);
  }

  //添加评论
  @Override public void doAddComment(BridgeModel model) {
    mPresenter.doAddComments(model);
  }

  @Override public void getPointSuccess(PointBean data) {
  }

  @Override public void getStatusNumSuccess(StatusCountBean bean) {
  }

  @Override public void getCollectNumSuccess(CollectNumBean bean) {
  }

  BridgeModel selectImageModel = null;

  /**
   * The model waits in a field until the camera or gallery picker answers it or it is cancelled.
   */
  @Override public void openPhotoActionSheet(BridgeModel selectImageModel) {
    this.selectImageModel = selectImageModel;
    showPictureDialog();
  }

  /**
   * Needs an attached activity and a login, otherwise the login screen opens. Without "isOpen"
   * nothing happens. optBoolean reads a Boolean or the string "true"; any other value counts as
   * false and leads to face deletion.
   */
  @Override public void faceLoginSetting(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;

    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }

    JSONObject params = model.getParams();
    if (params == null) return;
    if (params.has("isOpen")) {
      boolean isFaceOpen = params.optBoolean("isOpen");
      if (isFaceOpen) {
        //认证一下
        FaceLivenessExpActivity.startFaceRegister(this);
      } else {
        //请求网络注销人脸信息
        mPresenter.doFaceDelete();
      }
    }
  }

  @Override public void toAfterSelling(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;

    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }

    AfterSaleListActivity.start(getActivity());
  }

  /**
   * Opens the conversation list with private, group and system conversations enabled, after the
   * same activity and login checks as the other navigation calls.
   */
  @Override public void toSettingMsg(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;

    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }

    Map<String, Boolean> supportedConversations = new HashMap<>();
    supportedConversations.put(Conversation.ConversationType.PRIVATE.getName(), true);
    supportedConversations.put(Conversation.ConversationType.GROUP.getName(), true);
    supportedConversations.put(Conversation.ConversationType.SYSTEM.getName(), true);
    RongIM.getInstance().startConversationList(activity, supportedConversations);
  }

  /**
   * The "order" object is passed on as its JSON string in the "bean" extra. Without an "order" key
   * nothing opens.
   */
  @Override public void toApplyAfterSale(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;

    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }

    JSONObject params = model.getParams();
    if (params == null) return;
    if (params.has("order")) {
      JSONObject orderInfo = params.optJSONObject("order");

      Intent intent = new Intent(activity, AfterSaleListActivity.class);
      intent.putExtra("bean", orderInfo.toString());
      startActivity(intent);
    }
  }

  //查找官方客服
  @Override public void goToPubServer(BridgeModel model) {
    mPresenter.doGetPublicSer();
  }

  //发表评论
  @Override public void doAddCommentV3(BridgeModel model) {
    mPresenter.doAddCommentsV3(model);
  }

  @Override public void navBack(BridgeModel model) {
  }

  @Override public void setAsAddressDetail(BridgeModel model) {
  }

  @Override public void showToast(BridgeModel model) {
  }

  /**
   * Without a "method" key nothing is sent and no reply is made. Any method other than POST,
   * compared ignoring case, is sent as a GET.
   */
  @Override public void nativeRequest(BridgeModel model) {
    JSONObject params = model.getParams();
    if (params == null) return;
    if (params.has("method")) {
      String method = params.optString("method");
      String url = params.optString("url");
      String data = params.optString("data");
      LogUtils.INSTANCE.d("MyFragment", "url " + url);
      // Normalises to one leading slash. For example, "api/list" becomes "/api/list", and with a
      // config URL C the request goes to C + "/api/list".
      if (!TextUtils.isEmpty(url) && !url.startsWith("/")) {
        url = "/" + url;
      }
      if (!TextUtils.isEmpty(App.Companion.getConfigUrl())) {
        url = App.Companion.getConfigUrl() + url;
      } else {
        // Without a config URL the leading slash is removed again, because the fixed default host
        // already ends in "/".
        if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
          url = url.replaceFirst("/", "");
        }
        url = "https://www.shop.example/" + url;
      }
      Observable<JsonObject> nativeApi = null;
      if ("POST".equalsIgnoreCase(method)) {
        // For POST, the raw "data" string becomes the request body; for GET it is turned into a
        // query string by TFUtils.getParams and appended after "?" only when non-empty.
        RequestBody requestBody = HttpUtil.INSTANCE.createBody(data);
        nativeApi = TFRetrofitManager.INSTANCE.getService().nativePost(url, requestBody);
      } else {
        String query = TFUtils.getParams(data);
        if (!TextUtils.isEmpty(query)) {
          url += "?" + query;
        }
        nativeApi = TFRetrofitManager.INSTANCE.getService().nativeGet(url);
      }
      nativeApi.subscribe(new Consumer<JsonObject>() {
        @Override public void accept(JsonObject jsonObject) throws Exception {
          //注意回调的时候的key要叫data
          JSONObject resultJson = new JSONObject(jsonObject.toString());
          JSONObject callbackData = new JSONObject();
          callbackData.put("data", resultJson);
          mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), callbackData, ResponseStatus.OK);
        }
      }, new Consumer<Throwable>() {
        @Override public void accept(Throwable throwable) throws Exception {
          mBinding.webview.handleError("请求异常", "-1", model.getCallbackId());
        }
      });
    }
  }

  @Override public void doVipSetShopogan(BridgeModel model) {
  }

  /**
   * Always answers with the same fixed type and description; the parameters are not read.
   */
  @Override public void getThemeType(BridgeModel model) {
    Map map = new HashMap();
    map.put("type", "CATEGORY_LIVING");
    map.put("desp", "直播");

    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map),
        ResponseStatus.OK);
  }

  @Override public void getVipInfo(BridgeModel model) {
    mPresenter.getVipInfo(model);
  }

  @Override public void modifyVipProfile(BridgeModel model) {
    try {
      // Passes the "profile" parameter as a string in INTENT_JSON with request code 512; a missing
      // "profile" throws before navigation and gets no reply.
      Router.with(this).host("main").path("memberRegister").putString("INTENT_JSON", model.getParams().get("profile").toString()).requestCode(512).forwardForResult(new BiCallback.BiCallbackAdapter<ActivityResult>() {
        @Override public void onSuccess(RouterResult result, ActivityResult response) {
          super.onSuccess(result, response);
          // Only result code 513 answers the page, using the map parsed from the
          // RegisterVipReturnParams extra. Any other result leaves the callback waiting.
          if(response.resultCode == 513){
            Map map = new Gson().fromJson(response.data.getStringExtra("RegisterVipReturnParams"), Map.class);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
          }
        }
      });
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override public void webBack(BridgeModel model) {
  }

  //从本地图片生成base64给前端
  @Override public void loadImageWithBase64(BridgeModel model) {
    try {
      String imagePath = model.getParams().get("path").toString();
      String base64 = TFUtils.imageToBase64(imagePath);
      Map map = new HashMap();
      map.put("base64", base64);
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override public void doModifyVipInfo(BridgeModel model) {
    mPresenter.doSaveVipInfo(model);
  }

  /**
   * On success, data must be a Map, because it is cast before conversion. On failure, the
   * presenter's message goes out with code 403.
   */
  @Override
  public void getOrderStatusResult(Object data, boolean result, String msg, BridgeModel model) {
    if (result) {
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),
          new JSONObject((Map) data), ResponseStatus.OK);
    } else {
      mBinding.webview.handleError(msg, "403", model.getCallbackId());
    }
  }

  @Override public void getAnyResult(Object data, boolean result, String msg, BridgeModel model) {
    if (result) {
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),
          new JSONObject((Map) data), ResponseStatus.OK);
    } else {
      mBinding.webview.handleError(msg, "403", model.getCallbackId());
    }
  }

  /**
   * List form of getAnyResult: on success each element becomes one JSON array entry, and failure
   * uses the same 403 code.
   */
  @Override public void getAnyListResults(List<?> data, boolean result, String msg, BridgeModel model) {
    if (result) {
      mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),
          new JSONArray(data), ResponseStatus.OK);
    } else {
      mBinding.webview.handleError(msg, "403", model.getCallbackId());
    }
  }

  @Override public void getWechatPayInfoResult(WeChatPayBean data, boolean result,
      BridgeModel model) {
    if (result) {
      // Stored before the payment starts so onWechatPayEvent can answer. payOrderSuccess is left
      // empty because success arrives as that event.
      wechatPayModel = model;
      new PayUtils(getActivity(), new PayUtils.PayListener() {
        @Override public void payOrderSuccess() {

        }

        @Override public void payOrderFail(String message) {
          mBinding.webview.handleError(message, "402", model.getCallbackId());
        }

        @Override public void payOrderFailShowDialog(String message) {
          mBinding.webview.handleError(message, "402", model.getCallbackId());
        }
      }).wechatPay(data);
    } else {
      mBinding.webview.handleError("支付参数获取失败", "402", model.getCallbackId());
    }
  }

  /**
   * Unlike the WeChat path, success is answered directly from the PayUtils listener with the
   * platfrom value 1, so no model is stored.
   */
  @Override public void getAliPayInfoResult(AliPayBean data, boolean result, BridgeModel model) {
    if (result) {
      new PayUtils(getActivity(), new PayUtils.PayListener() {
        @Override public void payOrderSuccess() {
          mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),
              new JSONObject(setPaySuccessResult(1)), ResponseStatus.OK);
        }

        @Override public void payOrderFail(String message) {
          mBinding.webview.handleError(message, "402", model.getCallbackId());
        }

        @Override public void payOrderFailShowDialog(String message) {
          mBinding.webview.handleError(message, "402", model.getCallbackId());
        }
      }).aliPay(data.getData());
    } else {
      mBinding.webview.handleError("支付参数获取失败", "402", model.getCallbackId());
    }
  }

  /**
   * The platfrom value tells the page which payment ran: 0 comes from the WeChat event, 1 from the
   * Ali listener.
   */
  private Map setPaySuccessResult(Integer type) {
    Map map = new HashMap();
    map.put("platfrom", type);
    map.put("result", true);
    map.put("msg", "支付成功");
    return map;
  }

  private void showPictureDialog() {
    final String[] items = { "相机", "相册" };
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle("请选择相机或相册");
    builder.setItems(items, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Index 0 opens the camera and 1 the gallery; the dialog is dismissed before either picker
        // starts.
        pictureDialog.dismiss();
        if (which == 0) {
          showCamera();
        } else if (which == 1) {
          showPhoto();
        }
      }
    });
    pictureDialog = builder.create();
    pictureDialog.show();
  }

  /**
   * Black crop title and status bars with a white title. The crop frame can be resized and dragged
   * but not rotated, and the output is compressed at quality 50.
   */
  private void showCamera() {
    PictureCropParameterStyle mCropParameterStyle;
    mCropParameterStyle = new PictureCropParameterStyle();
    mCropParameterStyle.isChangeStatusBarFontColor = false;
    mCropParameterStyle.cropTitleBarBackgroundColor = Color.parseColor("#000000");
    mCropParameterStyle.cropStatusBarColorPrimaryDark = Color.parseColor("#000000");
    mCropParameterStyle.cropTitleColor = Color.parseColor("#FFFFFF");
    PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).isEnableCrop(true) // 是否裁剪
        .imageEngine(GlideEngine.createGlideEngine())
        .rotateEnabled(false) // 裁剪是否可旋转图片
        .isDragFrame(true) // 是否可拖动裁剪框(固定)
        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
        .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
        .isCompress(true)
        .compressQuality(50)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override public void onResult(List<LocalMedia> list) {
            if (list != null && list.size() > 0) {
              // Only the compressed path of the first item is encoded, so compression must stay
              // enabled for that path to exist.
              String base64 = TFUtils.imageToBase64(list.get(0).getCompressPath());
              // The result is sent only while a request is waiting, and the field is then cleared
              // so a later pick cannot answer the same callback.
              if (selectImageModel != null) {
                Map map = new HashMap();
                map.put("image", base64);
                mBinding.webview.execJsCallbackFunctionByCallbackId(selectImageModel.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
                selectImageModel = null;
              }
            }
          }

          // Cancelling answers the waiting request with code 405 and an empty message, and clears
          // it.
          @Override public void onCancel() {
            if (selectImageModel != null) {
              mBinding.webview.handleError("", "405", selectImageModel.getCallbackId());
              selectImageModel = null;
            }
          }
        });
  }

  /**
   * Gallery variant with a single selection, no camera tile and the same crop and compression
   * settings. It uses the same reply contract as showCamera.
   */
  private void showPhoto() {
    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
        .imageEngine(GlideEngine.createGlideEngine())
        .maxSelectNum(1)
        .isCamera(false)
        .isEnableCrop(true) // 是否裁剪
        .rotateEnabled(false) // 裁剪是否可旋转图片
        .isDragFrame(true) // 是否可拖动裁剪框(固定)
        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
        .isWeChatStyle(true)
        .isCompress(true)
        .compressQuality(50)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override public void onResult(List<LocalMedia> list) {
            if (list != null && list.size() > 0) {
              String base64 = TFUtils.imageToBase64(list.get(0).getCompressPath());
              if (selectImageModel != null) {
                Map map = new HashMap();
                map.put("image", base64);
                mBinding.webview.execJsCallbackFunctionByCallbackId(selectImageModel.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
                selectImageModel = null;
              }
            }
          }

          @Override public void onCancel() {
            if (selectImageModel != null) {
              mBinding.webview.handleError("", "405", selectImageModel.getCallbackId());
              selectImageModel = null;
            }
          }
        });
  }

  /**
   * Has a side effect: when the WebView has history, it goes back and returns true, so the caller
   * knows the back press was used. On false the caller can handle back itself.
   */
  public boolean canGoBack() {
    if (mBinding.webview.canGoBack()) {
      mBinding.webview.goBack();
      return true;
    } else {
      return false;
    }
  }

  public CustomWebView getWebView() {
    return mBinding.webview;
  }

  /**
   * Opens a private conversation with the given target and title, after the activity and login
   * checks.
   */
  @Override public void toPublicSer(String title, String targetId) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;
    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }
    RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, targetId,
        title);
  }

  @Override public void doGetAmountInfo(BridgeModel model) {
  }

  @Override public void doGetCalAmount(BridgeModel model) {
  }

  @Override public void goToChat(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;

    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }
    JSONObject params = model.getParams();
    if (params == null) return;
    String targetId = "";
    String title = "对话";

    // Checked in order: "chatid" at the top level first, then the nested "expert" object, then
    // "shop". For example, {"expert":{"chatid":"a1","name":"X"}} opens a chat with a1 titled X.
    // With none of them, targetId stays empty and no chat opens.
    if (params.has("chatid")) {
      targetId = params.optString("chatid");
      title = params.optString("name");
    } else if (params.has("expert")) {
      JSONObject expert = params.optJSONObject("expert");
      targetId = expert.optString("chatid");
      title = expert.optString("name");
    } else if (params.has("shop")) {
      JSONObject shop = params.optJSONObject("shop");
      targetId = shop.optString("chatid");
      title = shop.optString("name");
    }

    if (!TextUtils.isEmpty(targetId)) {
      RongIM.getInstance()
          .startConversation(getActivity(), Conversation.ConversationType.PRIVATE, targetId, title);
    }
  }

  /**
   * Opens the same three conversation types as toSettingMsg.
   */
  @Override public void goToChatList(BridgeModel model) {
    Map<String, Boolean> supportedConversations = new HashMap<>();
    supportedConversations.put(Conversation.ConversationType.PRIVATE.getName(), true);
    supportedConversations.put(Conversation.ConversationType.GROUP.getName(), true);
    supportedConversations.put(Conversation.ConversationType.SYSTEM.getName(), true);
    RongIM.getInstance().startConversationList(getActivity(), supportedConversations);
  }

  @Override public void goToLiving(BridgeModel model) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;

    if (!MMKVUtils.INSTANCE.isLogin()) {
      RouterUtils.INSTANCE.toLogin(activity);
      return;
    }
    JSONObject params = model.getParams();
    if (params == null) return;
    // The "livingRoom" value is passed as the "roomId" extra; without that key nothing opens.
    if (params.has("livingRoom")) {
      String id = params.optString("livingRoom");
      Intent intent = new Intent(getContext(), LiveActivity.class);
      intent.putExtra("roomId", id);
      startActivity(intent);
    }
  }
}
