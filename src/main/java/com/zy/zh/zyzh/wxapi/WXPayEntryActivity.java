package com.zy.zh.zyzh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat hands back a payment's result: broadcasts "action_pay_wx" when paid (errCode 0),
 * else "action_pay_wx_cancel", with the errCode as text for the web page.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intent intent = new Intent(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? "action_pay_wx" : "action_pay_wx_cancel");
        intent.putExtra("errCode", String.valueOf(baseResp.errCode));
        sendBroadcast(intent);
    }
}
