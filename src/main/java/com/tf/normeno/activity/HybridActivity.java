/*
 * Hosts a hybrid web page and answers the calls it makes into native code through a JS bridge.
 * Each call arrives as a BridgeModel that carries params and a callback id. The call is answered
 * either at once, with execJsCallbackFunctionByCallbackId or handleError, or handed to the
 * presenter, which later calls one of the view result methods here to answer the same callback id.
 * Intent extras read in initData choose the page to load and supply data for getInitData and
 * getAsAddressInfo. Login, WeChat pay, image picking and web-back span time, so their models wait
 * in fields until a later EventBus event, picker callback or navBack answers them.
 */
package com.tf.normeno.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.pictureselector.GlideEngine;
import com.tf.normeno.R;
import com.tf.normeno.app.App;
import com.tf.normeno.databinding.ActivityHybridBinding;
import com.tf.normeno.event.WechatPayEvent;
import com.tf.normeno.mvp.contract.HybridContract;
import com.tf.normeno.mvp.presenter.HybridPresenter;
import com.tf.normeno.pay.PayUtils;
import com.tf.normeno.plugin.JsCallBack;
import com.tf.normeno.realm.ValueRealm;
import com.tf.normeno.utils.AddressUtils;
import com.tf.normeno.utils.RealmUtils;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.webview.BridgeModel;
import com.tf.normeno.webview.ConfigLoader;
import com.tf.normeno.webview.ResponseStatus;
import com.normeno.api.HttpUtil;
import com.normeno.api.bean.AliPayBean;
import com.normeno.api.bean.CartTotalInfoBean;
import com.normeno.api.bean.CollectNumBean;
import com.normeno.api.bean.PointBean;
import com.normeno.api.bean.StatusCountBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.interceptor.HeaderInterceptor;
import com.normeno.network.utils.LogUtils;
import com.xiaojinzi.component.Component;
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
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Registers this screen with the router under host "main" and path "hybrid", which is how other
 * code opens it.
 */
@RouterAnno(host = "main", path = "hybrid")
public class HybridActivity extends BaseActivity<HybridContract.View, HybridContract.Presenter, ActivityHybridBinding> implements HybridContract.View, JsCallBack {

    /**
     * Request code for the memberRegister screen opened by modifyVipProfile.
     */
    private static final int REQUEST_MODIFY_VIPINFO = 512;
    /**
     * Result code memberRegister must return before modifyVipProfile answers the page; any other
     * result code leaves that callback unanswered.
     */
    private static final int REQUEST_MODIFY_RETURN_VIPINFO = 513;
    /**
     * Result code set in navBack when a webBack call left parameters to hand back to the caller.
     */
    static final int RESULT_WEB_RETURN_PARAMS = 476;

    /**
     * Pending photo request from openPhotoActionSheet; set to null once the picker reports a
     * result or a cancel, so each request is answered at most once.
     */
    BridgeModel selectImageModel = null;
    /**
     * Pending WeChat payment, stored only when pay parameters were fetched; onWechatPayEvent
     * answers it and clears it, and events that arrive while it is null are ignored.
     */
    BridgeModel wechatPayModel = null;
    /**
     * Stored by webBack and consumed by navBack, which returns its params to the calling screen.
     */
    BridgeModel webbackModel = null;
    /**
     * Cart totals cached by getAmountInfoResult and handed out once by doGetCalAmount, which then
     * clears it.
     */
    CartTotalInfoBean infoBean = null;
    /**
     * Set by logout so the LoginEvent(false) it triggers does not call setIsLogin(false) in the
     * page; onLoginEvent resets it. If the user was already logged out, doLogout posts no event
     * and the flag stays set until the next logout event arrives.
     */
    private boolean isSelfLogout = false;
    /**
     * Replaced in initData by the Gson parse of the INTENT_HYBRID_DATA extra. Gson builds nested
     * maps and turns JSON numbers into Doubles, so {"id":1} comes back as id 1.0. It stays an
     * empty map when the extra is missing or empty.
     */
    Map data = new HashMap();
    /**
     * getStringExtra returns null for a missing extra, so after initData these fields can hold
     * null instead of "".
     */
    String htmlPath = "";
    String type = "";
    String desc = "";
    String bType = "";
    /**
     * Login request waiting for the user to log in; onLoginEvent answers it and clears it.
     */
    private BridgeModel loginBridge;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also clears the WebView's disk cache, not only memory, and clearHistory
        // drops the page's back stack.
        mBinding.webview.clearCache(true);
        mBinding.webview.clearHistory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hybrid;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // config plugins
        ConfigLoader configLoad = new ConfigLoader(this);
        // Plugins are set only when the loader produced a non-null value; otherwise the webview
        // keeps its own default.
        if (configLoad.getPluginAndExport() != null)
            mBinding.webview.setPluginAndExport(configLoad.getPluginAndExport());

        // config JSBridge
        mBinding.webview.config(this);
        mBinding.webview.setCallBack(this);
        // loadWebView reads htmlPath, which only initData sets, so nothing loads unless initData
        // has run first.
        loadWebView();
    }

    @Override
    public void initData() {
        super.initData();
        htmlPath = getIntent().getStringExtra("INTENT_HYBRID_HTML");
        type = getIntent().getStringExtra("INTENT_HYBRID_TYPE");
        desc = getIntent().getStringExtra("INTENT_HYBRID_DESC");
        bType = getIntent().getStringExtra("INTENT_HYBRID_BTYPE");
        // HeaderInterceptor's type is changed only for a non-empty extra; otherwise it keeps
        // whatever value was set before.
        if (!TextUtils.isEmpty(type)) {
            HeaderInterceptor.Companion.setType(type);
        }
        String dataStr = getIntent().getStringExtra("INTENT_HYBRID_DATA");
        if (!TextUtils.isEmpty(dataStr)) {
            Log.e("data======>", dataStr);
            data = new Gson().fromJson(dataStr, Map.class);
        }
        Component.inject(this);
    }

    @Override
    protected HybridContract.Presenter createPresenter() {
        return new HybridPresenter();
    }


    //微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(WechatPayEvent event) {
        // A WechatPayEvent with no pending payment, such as a repeat, is dropped.
        if (wechatPayModel == null) return;
        if (event.getResult()) {
            // Platform 0 marks WeChat in the success payload; getAliPayInfoResult sends 1 for
            // Alipay.
            mBinding.webview.execJsCallbackFunctionByCallbackId(wechatPayModel.getCallbackId(), new JSONObject(setPaySuccessResult(0)), ResponseStatus.OK);
        } else {
            mBinding.webview.handleError(event.getMsg(), "402", wechatPayModel.getCallbackId());
        }
        // Cleared after either outcome so the same callback is never answered twice.
        wechatPayModel = null;
    }

    /**
     * Builds the success payload shared by both payment paths, for example
     * {"platfrom":0,"result":true,"msg":...} for WeChat.
     */
    private Map setPaySuccessResult(Integer platform) {
        Map map = new HashMap();
        map.put("platfrom", platform);
        map.put("result", true);
        map.put("msg", "支付成功");
        return map;
    }

    private void loadWebView() {

        System.out.println("htmlPath===>" + htmlPath);

        // The extra names the page without its extension, so "order/list" loads "order/list.html";
        // an empty or missing path loads nothing.
        if (!TextUtils.isEmpty(htmlPath))
            mBinding.webview.loadURL(htmlPath + ".html");


    }


    //获取个人信息
    @Override
    public void getUserInfoSuccess(UserInfoData data, BridgeModel model) {
        // The fetched user is cached in MMKV first, then sent to the page by serializing it to
        // JSON and parsing that into a Map for JSONObject.
        MMKVUtils.INSTANCE.setUser(data);
        Map map = new Gson().fromJson(GsonUtils.INSTANCE.toJson(data), Map.class);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
    }

    @Override
    public void doGetUserInfo(BridgeModel model) {
        mPresenter.getUserInfo(model);
    }

    @Override
    public void showLoginController(BridgeModel loginBridge) {
        // A logged-in user is answered at once from the cached user. Otherwise the request is kept
        // and the login screen opens, and onLoginEvent answers it after a successful login.
        if (MMKVUtils.INSTANCE.isLogin()) {
            returnUserData(loginBridge.getCallbackId());
        } else {
            this.loginBridge = loginBridge;
            RouterUtils.INSTANCE.toLogin(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        Log.e("登录状态变化", String.valueOf(event.isLogin()));
        // After a login the page is told through setIsLogin(true), and any request held by
        // showLoginController is answered with the new user data.
        if (event.isLogin()) {
            mBinding.webview.evaluateJavascript("window.instance.$root.setIsLogin(true);", null);
            if (loginBridge != null) {
                returnUserData(loginBridge.getCallbackId());
                loginBridge = null;
            }
        } else {
            // A logout started elsewhere is forwarded to the page; a logout started by this page's
            // own logout call only resets the flag, since that call has already answered the page.
            if (!isSelfLogout) {
                mBinding.webview.evaluateJavascript("window.instance.$root.setIsLogin(false);", null);
            } else {
                isSelfLogout = false;
                Log.e("haha=>>>>>", "fffffffff");
            }
        }
    }

    /**
     * Answers with {"user": <cached user as a map>, "result": true}; the user is read from MMKV,
     * so it reflects the latest login.
     */
    private void returnUserData(String callbackId) {
        UserInfoData user = MMKVUtils.INSTANCE.getUser();
        Map map = new HashMap();
        Map userInfo = new Gson().fromJson(GsonUtils.INSTANCE.toJson(user), Map.class);
        map.put("user", userInfo);
        map.put("result", true);
        mBinding.webview.execJsCallbackFunctionByCallbackId(callbackId, new JSONObject(map), ResponseStatus.OK);
    }

    @Override
    public void webBack(BridgeModel model) {
        // No answer here: the model waits for navBack, which sends its params back to the calling
        // screen when this page closes.
        this.webbackModel = model;
    }

    @Override
    public void setDefualAddress(BridgeModel model) {
        mPresenter.setDeaultAddress(model);
    }

    @Override
    public void cancelDefualAddress(BridgeModel model) {
        mPresenter.cancelDeaultAddress(model);
    }

    @Override
    public void modifyAddress(BridgeModel model) {
        // Like the other login-gated calls here, a logged-out user is sent to the login screen and
        // this callback is left unanswered.
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.modifyAddress(model);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void deleteAddress(BridgeModel model) {
        mPresenter.deleteAddress(model);
    }

    @Override
    public void sendSMS(BridgeModel model) {
        mPresenter.sendCode(model);
    }

    @Override
    public void checkSMS(BridgeModel model) {
        mPresenter.checkCode(model);
    }

    @Override
    public void resetPassword(BridgeModel model) {
        mPresenter.forgetChangePassword(model);
    }

    @Override
    public void getVersionName(BridgeModel model) {

        // Answers {"version": versionName}; if the package lookup throws, the error is only
        // printed and the page gets no answer.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            Map map = new HashMap();
            map.put("version", packageInfo.versionName);
            Log.e("version:==>", map.toString());
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doChangeUserNickeName(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.doChangeNickeName(model);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void doAddComment(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.doAddComments(model);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void openPhotoActionSheet(BridgeModel model) {
        // The model is stored before the dialog opens because the camera and gallery callbacks
        // answer it later.
        selectImageModel = model;
        showPictureDialog();
    }

    private AlertDialog pictureDialog;

    /**
     * Item 0 opens the camera and item 1 opens the gallery. pictureDialog is assigned before
     * show(), so it is set by the time the click listener dismisses it.
     */
    private void showPictureDialog() {
        String[] items = {"相机", "相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择相机或相册");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    private void showCamera() {

        PictureCropParameterStyle mCropParameterStyle;
        mCropParameterStyle = new PictureCropParameterStyle();
        // Crop screen styling: black title and status bars with white title text.
        mCropParameterStyle.isChangeStatusBarFontColor = false;
        mCropParameterStyle.cropTitleBarBackgroundColor = Color.parseColor("#000000");
        mCropParameterStyle.cropStatusBarColorPrimaryDark = Color.parseColor("#000000");
        mCropParameterStyle.cropTitleColor = Color.parseColor("#FFFFFF");

        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .setPictureCropStyle(mCropParameterStyle)
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first picked item is used, and its compressed file is sent as
                        // base64 under "image". An empty result leaves the request pending.
                        if (result != null && result.size() > 0) {
                            String base64Str = TFUtils.imageToBase64(result.get(0).getCompressPath());
                            if (selectImageModel != null) {
                                Map map = new HashMap();
                                map.put("image", base64Str);
                                mBinding.webview.execJsCallbackFunctionByCallbackId(selectImageModel.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
                                selectImageModel = null;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (selectImageModel != null) {
                            // A cancel is reported to the page as error code 405 with an empty
                            // message.
                            mBinding.webview.handleError("", "405", selectImageModel.getCallbackId());
                            selectImageModel = null;
                        }
                    }
                });

    }

    private void showPhoto() {
        // Gallery variant of showCamera: one image at most, no camera tile, same crop and 50%
        // compression, and the same answer and cancel handling.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)//图片最大选择
                .isCamera(false)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            String base64Str = TFUtils.imageToBase64(result.get(0).getCompressPath());
                            if (selectImageModel != null) {
                                Map map = new HashMap();
                                map.put("image", base64Str);
                                mBinding.webview.execJsCallbackFunctionByCallbackId(selectImageModel.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
                                selectImageModel = null;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (selectImageModel != null) {
                            mBinding.webview.handleError("", "405", selectImageModel.getCallbackId());
                            selectImageModel = null;
                        }
                    }
                });
    }

    @Override
    public void toAfterSelling(BridgeModel model) {

        if (MMKVUtils.INSTANCE.isLogin()) {
            // Only opens the after-sale list; the bridge callback is never answered.
            AfterSaleListActivity.start(this);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void toSettingMsg(BridgeModel model) {

        // Opens the chat list with private, group and system conversations enabled; the callback
        // is not answered.
        if (MMKVUtils.INSTANCE.isLogin()) {
            Map<String, Boolean> map = new HashMap<>();
            map.put(Conversation.ConversationType.PRIVATE.getName(), true);
            map.put(Conversation.ConversationType.GROUP.getName(), true);
            map.put(Conversation.ConversationType.SYSTEM.getName(), true);
            RongIM.getInstance().startConversationList(HybridActivity.this, map);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }

    }

    @Override
    public void toApplyAfterSale(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            // The "order" object is passed on as a JSON string in the "bean" extra. Without params
            // or an "order" key nothing happens and the callback stays pending.
            JSONObject params = model.getParams();
            if (params != null) {
                if (params.has("order")) {
                    Intent intent = new Intent(this, AfterSaleListActivity.class);
                    intent.putExtra("bean", params.optJSONObject("order").toString());
                    startActivity(intent);
                }
            }
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void doGetCalAmount(BridgeModel model) {

        // Answers only when totals from an earlier doGetAmountInfo are cached, and clears them so
        // they are used once. With nothing cached, the page gets no answer.
        if (model == null) return;
        if (infoBean != null) {
            try {
                JSONObject amountInfo = new JSONObject(GsonUtils.INSTANCE.toJson(infoBean));
                mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), amountInfo, ResponseStatus.OK);
                infoBean = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void doGetAmountInfo(BridgeModel model) {
        // The cache is cleared before the new request so doGetCalAmount cannot hand out totals
        // from an older cart. The "data" array may be null when the key is missing or not an
        // array.
        if (model == null) return;
        if (model.getParams() != null) {
            infoBean = null;
            JSONArray array = model.getParams().optJSONArray("data");
            mPresenter.doGetAmountInfo(array, model);
        }

    }

    @Override
    public void getAsAddressInfo(BridgeModel model) {
        // Returns the whole map parsed from the INTENT_HYBRID_DATA extra, or {} when there was
        // none.
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(data), ResponseStatus.OK);
    }

    @Override
    public void setAsAddressDetail(BridgeModel model) {
        // Returns the params as a JSON string in the "json" extra with result code 1, then closes
        // this screen.
        if (MMKVUtils.INSTANCE.isLogin()) {
            JSONObject params = model.getParams();
            if (params != null) {
                Intent intent = new Intent();
                intent.putExtra("json", params.toString());
                setResult(1, intent);
                finish();
            }
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void goToPubServer(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            // Only the presenter fetch starts here; the callback is not answered, and the chat
            // opens through toPublicSer.
            mPresenter.doGetPublicSer();
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }

    }

    @Override
    public void goToLiving(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            JSONObject params = model.getParams();
            if (params == null) return;
            // Opens LiveActivity with the "livingRoom" value as "roomId"; without that key nothing
            // happens.
            if (params.has("livingRoom")) {
                String roomId = params.optString("livingRoom");
                Intent intent = new Intent(this, LiveActivity.class);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
            }
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void goToChat(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            JSONObject params = model.getParams();
            if (params == null) return;
            // The chat id is taken from the first source present: top-level "chatid", then
            // "expert", then "shop". For {"shop":{"chatid":"s1","name":"A"}} a private chat with
            // s1 titled A opens. With none of these the id stays empty and no chat opens.
            String chatId = "";
            String name = "";
            if (params.has("chatid")) {
                chatId = params.optString("chatid");
                name = params.optString("name");
            } else if (params.has("expert")) {
                JSONObject expert = params.optJSONObject("expert");
                chatId = expert.optString("chatid");
                name = expert.optString("name");

            } else if (params.has("shop")) {
                JSONObject shop = params.optJSONObject("shop");
                chatId = shop.optString("chatid");
                name = shop.optString("name");
            } else {
                chatId = "";
                name = "对话";
            }
            if (!TextUtils.isEmpty(chatId)) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, chatId, name);
            }
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void goToChatList(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            Map<String, Boolean> map = new HashMap<>();
            map.put(Conversation.ConversationType.PRIVATE.getName(), true);
            map.put(Conversation.ConversationType.GROUP.getName(), true);
            map.put(Conversation.ConversationType.SYSTEM.getName(), true);
            RongIM.getInstance().startConversationList(HybridActivity.this, map);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    @Override
    public void doAddCommentV3(BridgeModel model) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.doAddCommentsV3(model);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }


    public interface callback {
        void success(String data);
    }

    /**
     * Does an HTTP request on the page's behalf and answers {"data": <response body>}, or error
     * code -1 on failure. Params without "method" get no answer. The local data string hides the
     * field of the same name.
     */
    @Override
    public void nativeRequest(BridgeModel model) {
        JSONObject params = model.getParams();
        if (params == null) return;
        if (params.has("method")) {
            String method = params.optString("method");
            String url = params.optString("url");
            String data = params.optString("data");
            LogUtils.INSTANCE.d("MyFragment", "url " + url);

            // Relative paths get a leading slash, so "api/x" becomes "/api/x" and can be appended
            // straight to the configured base URL.
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("/")) {
                    url = "/" + url;
                }
            }

            if (!TextUtils.isEmpty(App.Companion.getConfigUrl())) {
                url = App.Companion.getConfigUrl() + url;
            } else {
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("/")) {
                        url = url.replaceFirst("/", "");
                    }
                }
                url = "https://www.shop.example/" + url;
            }


            Observable<JsonObject> observable = null;
            // POST sends the data string as the request body. Any other method is sent as GET with
            // TFUtils.getParams(data) appended after "?", but only when that query is non-empty.
            if ("POST".equalsIgnoreCase(method)) {
                RequestBody body = HttpUtil.INSTANCE.createBody(data);
                observable = TFRetrofitManager.INSTANCE.getService().nativePost(url, body);
            } else {
                String query = TFUtils.getParams(data);
                if (!TextUtils.isEmpty(query)) {
                    url = url + "?" + query;
                }
                observable = TFRetrofitManager.INSTANCE.getService().nativeGet(url);
            }

            observable.subscribe(new Consumer<JsonObject>() {
                @Override
                public void accept(JsonObject jsonObject) throws Exception {
                    JSONObject response = new JSONObject(jsonObject.toString());
                    JSONObject answer = new JSONObject();
                    answer.put("data", response);
                    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), answer, ResponseStatus.OK);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mBinding.webview.handleError("请求异常", "-1", model.getCallbackId());
                }
            });
        }
    }

    /**
     * String.valueOf turns a missing extra into the text "null", so the page gets
     * {"type":"null",...} rather than a JSON null. The description goes out under the key "desp".
     */
    @Override
    public void getThemeType(BridgeModel model) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", String.valueOf(type));
            jsonObject.put("desp", String.valueOf(desc));
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), jsonObject, ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void doChangePhone(BridgeModel model) {
        mPresenter.doModifyLoginPhone(model);

    }

    @Override
    public void doChangePassword(BridgeModel model) {
        mPresenter.doModifyLoginPassword(model);
    }

    @Override
    public void getVipInfoIsCanModify(BridgeModel model) {
        mPresenter.getVipInfoIsCanModify(model);
    }

    @Override
    public void getVipInfo(BridgeModel model) {
        // getVipInfo is caught here because the presenter method can throw JSONException.
        try {
            mPresenter.getVipInfo(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens memberRegister with the "profile" param as INTENT_JSON. The page is answered only when
     * that screen returns REQUEST_MODIFY_RETURN_VIPINFO, and gets the parsed
     * RegisterVipReturnParams extra. A missing "profile" throws JSONException, which is only
     * printed.
     */
    @Override
    public void modifyVipProfile(BridgeModel model) {

        try {
            Router.with(this)
                    .host("main").path("memberRegister")
                    .putString("INTENT_JSON", model.getParams().get("profile").toString())
                    .requestCode(REQUEST_MODIFY_VIPINFO)
                    .forwardForResult(new BiCallback.BiCallbackAdapter<ActivityResult>() {
                        @Override
                        public void onSuccess(RouterResult from, ActivityResult result) {
                            super.onSuccess(from, result);
                            if (result.resultCode == REQUEST_MODIFY_RETURN_VIPINFO) {
                                String webReturnParams = result.data.getStringExtra("RegisterVipReturnParams");
                                Map map = new Gson().fromJson(webReturnParams, Map.class);
                                mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
                            }
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doModifyVipInfo(BridgeModel model) {
        mPresenter.doSaveVipInfo(model);
    }

    @Override
    public void loadImageWithBase64(BridgeModel model) {

        try {
            // Reads the file at the "path" param and answers {"base64": ...}; a missing "path"
            // leaves the callback unanswered.
            String base64Str = TFUtils.imageToBase64(model.getParams().get("path").toString());
            Map map = new HashMap();
            map.put("base64", base64Str);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void logout(BridgeModel model) {
        // Set before doLogout so that onLoginEvent can tell that the LoginEvent(false) posted
        // there came from this page.
        isSelfLogout = true;
        doLogout();
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        Log.e("haha=>>>>>", "logoutaa");
    }


    /**
     * The event is posted only if a user was logged in before the call, so logging out twice does
     * not notify listeners twice.
     */
    void doLogout() {
        boolean isLogin = MMKVUtils.INSTANCE.isLogin();
        MMKVUtils.INSTANCE.logout();
        if (isLogin) {
            EventBus.getDefault().post(new LoginEvent(false));
        }
    }


    @Override
    public void getBaseUrl(BridgeModel model) {

        // The configured URL wins when it is set; otherwise the Retrofit manager's base URL is
        // reported.
        String baseUrl = TextUtils.isEmpty(App.Companion.getConfigUrl()) ? TFRetrofitManager.INSTANCE.baseUrl() : App.Companion.getConfigUrl();
        Map map = new HashMap();
        map.put("baseUrl", baseUrl);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
    }

    @Override
    public void getInitData(BridgeModel model) {

        Log.e("getInitData type", model.getParams().toString());
        try {

            // The local type (the page's "type" param) hides the field type; it selects one entry
            // of the data map, which Gson has already parsed into nested maps.
            String type = model.getParams().getString("type");

            Map map = (Map) data.get(type);
            // No data extra, or none for this type: the page gets an empty object.
            if (map == null) map = new HashMap();

            Log.e("getInitData==>", map.toString());

            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWechatPayInfoResult(WeChatPayBean data, boolean isSucess, BridgeModel model) {
        if (isSucess) {
            // Stored only on success, because the outcome arrives later as a WechatPayEvent
            // handled by onWechatPayEvent. That is also why payOrderSuccess is empty.
            this.wechatPayModel = model;
            new PayUtils(this, new PayUtils.PayListener() {
                @Override
                public void payOrderSuccess() {

                }

                @Override
                public void payOrderFail(String msg) {
                    mBinding.webview.handleError(msg, "402", model.getCallbackId());
                }

                @Override
                public void payOrderFailShowDialog(String msg) {
                    mBinding.webview.handleError(msg, "402", model.getCallbackId());
                }
            }).wechatPay(data);
        } else {
            // A failure to fetch pay parameters, like a failed payment, is reported with code 402.
            mBinding.webview.handleError("支付参数获取失败", "402", model.getCallbackId());
        }
    }

    @Override
    public void getAliPayInfoResult(AliPayBean data, boolean isSucess, BridgeModel model) {


        if (isSucess) {

            // Unlike WeChat, Alipay reports through the listener directly, so success is answered
            // here with platform 1.
            new PayUtils(this, new PayUtils.PayListener() {
                @Override
                public void payOrderSuccess() {
                    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(setPaySuccessResult(1)), ResponseStatus.OK);
                }

                @Override
                public void payOrderFail(String msg) {
                    mBinding.webview.handleError(msg, "402", model.getCallbackId());
                }

                @Override
                public void payOrderFailShowDialog(String msg) {
                    mBinding.webview.handleError(msg, "402", model.getCallbackId());
                }
            }).aliPay(data.getData());
        } else {
            mBinding.webview.handleError("支付参数获取失败", "402", model.getCallbackId());
        }

    }

    @Override
    public void doPay(BridgeModel model) {
        mPresenter.doPay(model);
    }

    @Override
    public void doBalancePayOrder(BridgeModel model) {
        mPresenter.doBalancePay(model);
    }

    @Override
    public void doShoppingCardPay(BridgeModel model) {
        mPresenter.doShoppingCardPay(model);
    }

    /**
     * A list result is answered as a JSON array, and failure as code 405.
     */
    @Override
    public void getShopoganResults(List<?> data, boolean isSucess, BridgeModel model) {

        if (isSucess) {
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(data), ResponseStatus.OK);
        } else {
            mBinding.webview.handleError("获取数据失败", "405", model.getCallbackId());
        }
    }

    @Override
    public void setVipShopoganResult(boolean isSucess, BridgeModel model) {

        if (isSucess) {
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        } else {
            mBinding.webview.handleError("设置失败", "405", model.getCallbackId());
        }

    }

    @Override
    public void getShopoganType(BridgeModel model) {
        mPresenter.getShopoganType(model);
    }

    @Override
    public void getShopoganFirst(BridgeModel model) {

        mPresenter.getShopoganFirst(model);
    }

    @Override
    public void getShopoganChild(BridgeModel model) {
        mPresenter.getShopoganChild(model);
    }

    @Override
    public void getShopoganDetail(BridgeModel model) {

        mPresenter.getShopoganDetail(model);
    }

    @Override
    public void doSearchShopogan(BridgeModel model) {
        mPresenter.doSearchShopogan(model);
    }

    @Override
    public void doVipSetShopogan(BridgeModel model) {
        mPresenter.doVipSetShopogan(model);
    }

    @Override
    public void backToRootPage(BridgeModel model) {
        // Goes to the home route and drops the callback without answering it.
        Router.with(this)
                .host("main").path("home")
                .forward();
        mBinding.webview.deleteCallbackWithId(model.getCallbackId());
    }

    @Override
    public void navBack(BridgeModel model) {
        // A stored webBack model's params go back to the caller under "webReturnParams" with
        // result code 476. setResult must come before finish() for the caller to receive it.
        if (webbackModel != null) {
            Intent intent = new Intent();
            intent.putExtra("webReturnParams", webbackModel.getParams().toString());
            setResult(RESULT_WEB_RETURN_PARAMS, intent);
            mBinding.webview.deleteCallbackWithId(webbackModel.getCallbackId());
            webbackModel = null;
        }
        finish();
        // The navBack callback itself is removed rather than answered, since the page is closing.
        mBinding.webview.deleteCallbackWithId(model.getCallbackId());
    }

    @Override
    public void doGetOrderCount(BridgeModel model) {

        mPresenter.doGetOrderCount(model);
    }

    @Override
    public void doGetCollectNum(BridgeModel model) {
        mPresenter.doGetCollectNum(model);
    }

    @Override
    public void doGetAllOrder(BridgeModel model) {

        mPresenter.doGetOrderAll(model);
    }

    @Override
    public void doGetOrderStatus(BridgeModel model) {
        mPresenter.doGetOrderStatus(model);
    }

    @Override
    public void doGetOrderDetail(BridgeModel model) {
        mPresenter.doGetOrderDetail(model);
    }

    @Override
    public void doCloseOrder(BridgeModel model) {
        mPresenter.doCloseOrder(model);
    }


    @Override
    public void getLogisticsInfo(BridgeModel model) {
        mPresenter.getLogisticsInfo(model);

    }

    @Override
    public void doDingdanQueren(BridgeModel model) {

        mPresenter.doQuerenOrder(model);
    }

    @Override
    public void doGetCollectGoodsList(BridgeModel model) {
        mPresenter.getCollectGoodsList(model);
    }

    @Override
    public void showGoodsDetailPage(BridgeModel model) {
        // Opens the product page for "gid" and answers {}. A missing "gid" removes the callback
        // without opening anything.
        try {
            RouterUtils.INSTANCE.toProductDetail(this, model.getParams().getString("gid"));
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.deleteCallbackWithId(model.getCallbackId());
        }
    }

    @Override
    public void doGetCollectShopList(BridgeModel model) {

        mPresenter.getCollectShopList(model);
    }

    @Override
    public void showShopHomePage(BridgeModel model) {
        try {
            // Same flow as showGoodsDetailPage, keyed by "shopId".
            RouterUtils.INSTANCE.toShopHome(this, model.getParams().getString("shopId"));
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.deleteCallbackWithId(model.getCallbackId());
        }
    }

    @Override
    public void doDeleteCollectGoods(BridgeModel model) {
        mPresenter.doCollectDeleteGoods(model);
    }

    @Override
    public void doDeleteCollectShop(BridgeModel model) {
        mPresenter.doCollectDeleteShop(model);

    }

    @Override
    public void getUserCanUseShoppingCard(BridgeModel model) {

        mPresenter.getUserCanUseShoppingCard(model);
    }


    @Override
    public void formatDateTime(BridgeModel model) {


        try {
            // A missing "time" key throws, and the page gets no answer.
            String time = model.getParams().getString("time");
            String date = "";
            if (!TextUtils.isEmpty(time)) {
                // Keeps at most the first 19 characters and turns every "T" in them into a space,
                // so an ISO value like yyyy-MM-ddTHH:mm:ss.SSSZ becomes "yyyy-MM-dd HH:mm:ss".
                // Shorter strings are kept whole, and an empty time gives "".
                date = time.substring(0, Math.min(19, time.length())).replace("T", " ");
            }

            Map map = new HashMap();
            map.put("time", date);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hasLogin(BridgeModel model) {

        Map map = new HashMap();
        map.put("hasLogin", MMKVUtils.INSTANCE.isLogin());
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
    }

    @Override
    public void getAddressList(BridgeModel model) {
        mPresenter.getUserAddressList(model);
    }

    @Override
    public void getAddressWithCode(BridgeModel model) {
        // A missing "code" leaves it as "", which is then used for the lookup as is.
        String code = "";
        try {
            code = model.getParams().getString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Realm realm = RealmUtils.getInstance();
        ValueRealm valueRealm = realm.where(ValueRealm.class).equalTo("value", code).findFirst();
        // The label is read before realm.close() because a Realm object cannot be read after its
        // Realm is closed. When no row matches, the code itself is returned as the name.
        String name = valueRealm != null ? valueRealm.getLabel() : code;
        realm.close();
        Map map = new HashMap();
        map.put("name", name);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
    }

    @Override
    public void getProvinces(BridgeModel model) {
        List<Map<String, String>> provinces = AddressUtils.getProvinces();
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(provinces), ResponseStatus.OK);
    }

    @Override
    public void getAreaChildrens(BridgeModel model) {

        // Stays null when the "code" param is missing, and that null is what reaches the JSONArray
        // below.
        List<Map<String, String>> list = null;
        try {
            String parent = model.getParams().getString("code");
            list = AddressUtils.getAreaChildrens(parent);
        } catch (JSONException e) {
            e.printStackTrace();

        }


        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(list), ResponseStatus.OK);
    }

    @Override
    public void getFormatAddress(BridgeModel model) {

        try {
            // All four parts must be present; if any is missing, JSONException is reported to the
            // page as code 404.
            String address = AddressUtils.getFormatAddress(model.getParams().getString("province"),
                    model.getParams().getString("city"),
                    model.getParams().getString("district"),
                    model.getParams().getString("street"));
            Map map = new HashMap();
            map.put("address", address);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.handleError("获取地址失败", "404", model.getCallbackId());
        }
    }

    @Override
    public void addAddress(BridgeModel model) {
        mPresenter.doAddUserAddress(model);
    }

    @Override
    public void doCreateOrder(BridgeModel model) {
        mPresenter.doCreatOrder(model);
    }

    @Override
    public void goodsFreight(BridgeModel model) {
        mPresenter.getGoodsFreight(model);
    }

    /**
     * Shared answer path for presenter calls: a successful result must be a Map to become a
     * JSONObject, and a failure is sent as code 403 with the presenter's message.
     */
    @Override
    public void getAnyResult(Object result, boolean isSuccess, String msg, BridgeModel model) {

        if (isSuccess) {
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject((Map) result), ResponseStatus.OK);
        } else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }

    }


    @Override
    public void getAnyListResults(List<?> data, boolean isSuccess, String msg, BridgeModel model) {

        if (isSuccess) {
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(data), ResponseStatus.OK);
        } else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }

    }

    @Override
    public void getAmountInfoResult(CartTotalInfoBean data, BridgeModel model, String msg) {
        // A null message means success; the totals are then cached for doGetCalAmount as well as
        // sent to the page.
        if (msg == null) {
            try {
                this.infoBean = data;
                mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(GsonUtils.INSTANCE.toJson(data)), ResponseStatus.OK);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }
    }

    @Override
    public void toPublicSer(String circleId, String chatId) {
        if (MMKVUtils.INSTANCE.isLogin()) {
            // Opens a private chat with chatId, using circleId as the title.
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, chatId, circleId);
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }

    }

    @Override
    public void getOrderStatusResult(Object data, boolean isSucess, String msg, BridgeModel model) {
        if (isSucess) {
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject((Map) data), ResponseStatus.OK);
        } else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }
    }

    /**
     * These handlers do nothing, so bridge calls routed to doGetUserPoints, showToast,
     * hiddenTabbar, showTabbar and faceLoginSetting are never answered.
     */
    @Override
    public void doGetUserPoints(BridgeModel model) {

    }


    @Override
    public void showToast(BridgeModel model) {

    }

    @Override
    public void getCollectNumSuccess(CollectNumBean bean) {

    }

    @Override
    public void getPointSuccess(PointBean bean) {

    }

    @Override
    public void hiddenTabbar(BridgeModel model) {

    }

    @Override
    public void showTabbar(BridgeModel model) {

    }

    @Override
    public void faceLoginSetting(BridgeModel model) {

    }

    @Override
    public void getStatusNumSuccess(StatusCountBean bean) {

    }

}
