package com.zy.zh.zyzh.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zh.zyzh.Util.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat hands back a mini program's answer: its extMsg ({code, msg, openId}) is posted on
 * EventBus as "action_xyh_wx_pay" for the open web page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            EventBus.getDefault().post(new EventMessageBean("action_xyh_wx_pay", ((WXLaunchMiniProgram.Resp) baseResp).extMsg));
        }
    }
}
