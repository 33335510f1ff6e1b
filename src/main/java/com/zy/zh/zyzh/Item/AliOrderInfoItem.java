package com.zy.zh.zyzh.Item;

/**
 * Pay request handed over by the web page for an Alipay payment.
 */
public class AliOrderInfoItem {
    //支付宝订单串
    private String alipayData;
    private String returnUrl;

    public String getAlipayData() {
        return alipayData;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
