/*
 * Request body for an order: the caller fills the public string fields, and toString() turns them
 * into JSON through Gson.
 */
package com.evvilio.xyhunionpay.part_unionpay.entity;

import com.google.gson.Gson;

/**
 * 支付宝下单请求参数
 */
public class PostonRequest {
    public String tid;
    public String signType;
    public String msgSrc;
    public String requestTimestamp;
    public String merOrderId;
    public String totalAmount;
    public String mid;
    public String msgType;
    public String tradeType;
    public String instMid;
    public String mobile;
    public String msgId;
    public String orderSource;
    public String merchantUserId;
    public String sign;
    public String secureTransaction;
    public String instalFlag;
    public String srcReserve;
    public String bankCardNo;
    public String supportBank;
    public String invokeType;
    public String orderDesc;

    /**
     * 转为请求JSON（空字段不输出）
     */
    @Override
    public String toString() {
        // A default Gson leaves null fields out, so only the fields that were set appear; each
        // call builds a new Gson instance.
        return new Gson().toJson(this);
    }
}
