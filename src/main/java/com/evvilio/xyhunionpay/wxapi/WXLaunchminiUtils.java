/*
 * Opens a WeChat mini program through the open SDK. Each call creates an API object for the given
 * app id and sends a launch request for the release build of the mini program, at the given page
 * path.
 */
package com.evvilio.xyhunionpay.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 拉起微信小程序
 */
public class WXLaunchminiUtils {
    private Context context;

    public WXLaunchminiUtils(Context context) {
        this.context = context;
    }

    /**
     * @param appId    移动应用appid
     * @param miniName 小程序原始id
     * @param path     拉起小程序的页面路径（可带参数）
     */
    public void launchMiniPath(String appId, String miniName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
