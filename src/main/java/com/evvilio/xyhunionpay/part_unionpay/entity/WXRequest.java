/*
 * Request body for an order that follows the same pattern, with extra buyer identity, division and
 * sub-order fields; toString() gives its JSON through Gson.
 */
package com.evvilio.xyhunionpay.part_unionpay.entity;

import com.google.gson.Gson;

/**
 * 云闪付下单请求参数
 */
public class WXRequest {
    public String tid;
    public String msgSrc;
    public String requestTimestamp;
    public String merOrderId;
    public String mid;
    public String msgType;
    public String msgId;
    public String totalAmount;
    public String instMid;
    public String tradeType;
    public String signType;
    public String subAppId;
    public String sign;
    public String secureTransaction;
    public String instalFlag;
    public String srcReserve;
    public String bankCardNo;
    public String supportBank;
    public String invokeType;
    public String name;
    public String orderDesc;
    public String certType;
    public String certNo;
    public String fixBuyer;
    public String divisionFlag;
    public String platformAmount;
    public String subOrders;

    /**
     * 转为请求JSON（空字段不输出）
     */
    @Override
    public String toString() {
        // A default Gson skips null fields, so an unset field is absent from the JSON rather than
        // sent as null.
        return new Gson().toJson(this);
    }
}
