/*
 * Receives WeChat SDK callbacks: each intent goes to IWXAPI.handleIntent, which calls back onResp
 * with the result, and onResp passes that result and the stored tempFrom to the WxResponseListener
 * that ServiceLocator returns.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppInitializer2;
import unnamed.ServiceLocator;
import unnamed.WxResponseListener;

/**
 * 微信回调页：微信把登录、支付的结果送到这里，交给 {@link WxResponseListener}
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 发起登录时记下的来源，随结果一起交回 */
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from AppInitializer2; the activity finishes right after handling, so it
        // has no UI of its own.
        api = WXAPIFactory.createWXAPI(this, AppInitializer2.getWxAppId(), false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxResponseListener listener = ServiceLocator.get(WxResponseListener.class);
        // With no registered listener, the response is dropped.
        if (listener != null) {
            listener.onResponse(tempFrom, resp);
        }
    }
}
