package com.evvilio.xyhunionpay.part_unionpay;

/**
 *每个支付结果都会执行回调
 */
public interface UPayResultInterface {
    /**
     * 支付结果
     * @param result 结果 1 --成功 其他 --失败
     * @param msg 消息描述
     */
    void onPayResult(String result,String msg);
}
