package com.evvilio.xyhunionpay;

/**
 * 支付模块的网络地址
 */
public class InternetUrl {
    /**
     * 收银台H5页面（正式），后面拼接 "encryptData=加密参数"
     */
    public static final String PayURL_FORMAL = "https://YOUR_PAY_H5_HOST/upay/index.html?";
}
