package com.evvilio.xyhunionpay;

import com.zy.zh.zyzh.Util.SpUtil;

/**
 * 支付模块的网络地址
 */
public class InternetUrl {
    /**
     * 收银台H5页面（正式），后面拼接 "encryptData=加密参数"。页面在后台 root_url 上，
     * 与 UrlUtils 一样在类首次加载时取定。
     */
    public static final String PayURL_FORMAL = SpUtil.getInstance().getString("root_url") + "/h5/upay/index.html?";
}
