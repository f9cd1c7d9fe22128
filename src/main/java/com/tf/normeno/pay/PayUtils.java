/*
 * Starts payments through the WeChat and Alipay SDKs for one activity, reporting to a single
 * PayListener. WeChat payments use an order the server has already prepared. Alipay's PayTask
 * blocks, so it runs on an IO thread, and the answer is read on the main thread.
 */
package com.tf.normeno.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.Constant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands an order to WeChat or Alipay. Alipay's answer comes back to the listener; WeChat's comes
 * later as a WechatPayEvent (WXPayEntryActivity), so only a failed start reaches the listener.
 */
public class PayUtils {
    /**
     * The activity is needed by both SDKs: WeChat's API is created from it, and PayTask runs
     * inside it.
     */
    private final Activity activity;
    private final PayListener listener;

    public PayUtils(Activity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void wechatPay(WeChatPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WX_KEY);
        // The app is registered before anything is sent, and this runs on every call to wechatPay.
        api.registerApp(Constant.WX_KEY);
        if (!api.isWXAppInstalled()) {
            // A missing WeChat app uses the dialog form of failure, and no request is built.
            listener.payOrderFailShowDialog("请先安装微信");
            return;
        }
        // Every field is copied from the bean unchanged, including the sign, so the request
        // matches what the server produced.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // sendReq returning false means WeChat was never opened, so the failure is reported here.
        // A true return reports nothing yet.
        if (!api.sendReq(req)) {
            listener.payOrderFail("微信支付调起失败");
        }
    }

    public void aliPay(String orderInfo) {
        // An empty or null order string fails at once, without starting the SDK.
        if (TextUtils.isEmpty(orderInfo)) {
            listener.payOrderFail("支付参数获取失败");
            return;
        }
        // payV2 waits for the payment to finish, so it runs on an IO thread. The listener is
        // called on the main thread. A thrown error becomes a plain failure.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAliPayResult, e -> listener.payOrderFail("支付失败"));
    }

    private void onAliPayResult(Map<String, String> result) {
        // resultStatus 9000 counts as success and 6001 as a cancel shown as a plain failure. Any
        // other status, or none, opens the failure dialog.
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            listener.payOrderSuccess();
        } else if ("6001".equals(status)) {
            listener.payOrderFail("支付已取消");
        } else {
            listener.payOrderFailShowDialog("支付失败");
        }
    }

    /**
     * payOrderFail and payOrderFailShowDialog each take a message for the user. This class uses
     * the dialog form for a missing WeChat app and for any Alipay status other than 9000 or 6001.
     */
    public interface PayListener {
        void payOrderSuccess();

        void payOrderFail(String msg);

        void payOrderFailShowDialog(String msg);
    }
}
