/*
 * WeChat calls this activity with the answer to a login or a payment, and the activity hands the
 * answer to the app. The API is created with AdEnvironment.getCurrentConfig().pauseTask() as the
 * app id and without signature checking. Every response goes first to a registered WxAuthPayApi
 * handler if one exists, then to WeixinAuthHelper, and then, for payments only, to the PayManager
 * callback. The activity finishes after each response or request.
 */
package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AdEnvironment;
import unnamed.ClassRegistry;
import unnamed.PayManager;
import unnamed.WeixinAuthHelper;
import unnamed.WxAuthPayApi;
import unnamed.WxPayHelper;

/** The activity WeChat calls with its answers to a login or a payment: hands them to the app's handlers. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AdEnvironment.getCurrentConfig().pauseTask(), false);
        // The intent did not come from WeChat, so the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the new intent rather than the launch one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WxAuthPayApi handler = ClassRegistry.getInstance(WxAuthPayApi.class);
        if (handler != null) {
            handler.onWxResponse(com.talratra.guang.pack.activity.WXEntryActivity.tempFrom, resp);
        }
        WeixinAuthHelper.onResp(resp);
        // The pay callback is cleared after one use, so a later response cannot report to it
        // again.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && PayManager.getInstance().getCallback() != null) {
            PayManager.getInstance().getCallback().onResult(WxPayHelper.parseResponse(resp));
            PayManager.getInstance().setCallback(null);
        }
        finish();
    }
}
