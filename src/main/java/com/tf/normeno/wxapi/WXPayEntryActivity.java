/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand each intent to an IWXAPI made with
 * Constant.WX_KEY, which reports back through onResp. A pay response is posted on the default
 * EventBus as a WechatPayEvent with a success flag and a message. The screen finishes after any
 * response.
 */
package com.tf.normeno.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normeno.base.Constant;
import com.tf.normeno.event.WechatPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the pay result; it posts the result as a WechatPayEvent and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_KEY);
        // An intent the SDK cannot handle leaves nothing to wait for, so the screen closes at
        // once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as success; a user cancel and every other code differ only in the
            // message text.
            String msg = resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败";
            EventBus.getDefault().post(new WechatPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, msg));
        }
        finish();
    }
}
