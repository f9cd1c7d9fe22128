// Stand-in for the WeChat open SDK (payment). There is no WeChat here: a pay request is answered
// "not paid" (user cancelled) at once, delivered like WeChat does to <package>.wxapi.WXPayEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String KEY_TYPE = "_wxapi_command_type";
    private static final String KEY_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_STR = "_wxapi_baseresp_errstr";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return id != null && !id.isEmpty();
            }

            @Override
            public boolean isWXAppInstalled() {
                // This stub always reports WeChat as installed, unlike the WeChat open SDK, which
                // reports whether the WeChat app is actually on the device.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registered == null) return false;
                Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXPayEntryActivity"))
                        .putExtra(KEY_TYPE, req.getType())
                        .putExtra(KEY_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(KEY_STR, "用户取消")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(KEY_TYPE)) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(KEY_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra(KEY_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
