/*
 * Holds the booking switch with its stop message, plus the pricing and quantity values of the mask
 * offer, and exposes only getters. It is Serializable so MaskActivity can receive it through
 * getSerializableExtra, and MaskActivity forwards every offer field except isEnabled and stopMsg.
 */
package com.zy.zh.zyzh.mask.item;

import java.io.Serializable;

/**
 * Mask booking switch and the mask on offer (/order-app-mask/gauze_mask/gauze_mask_status); the
 * offer fields go on to MaskAppointmentActivity.
 */
public class MaskItem implements Serializable {
    //"0" 已停止
    private String isEnabled;
    private String stopMsg;
    private String itemId;
    //优惠单价
    private double amount;
    //原价
    private double amount1;
    private int discountsNum;
    private double discountMoney;
    private int maxNum;
    private int minNum;
    private int defaultNum;
    //"0" 按优惠价, "1" 按原价
    private String hasBuy;
    private String priceExplain;
    /**
     * Used both as MaskActivity's body text and as a forwarded extra under the same name.
     */
    private String subscribeNumExplain;

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getStopMsg() {
        return stopMsg;
    }

    public String getItemId() {
        return itemId;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmount1() {
        return amount1;
    }

    public int getDiscountsNum() {
        return discountsNum;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getDefaultNum() {
        return defaultNum;
    }

    public String getHasBuy() {
        return hasBuy;
    }

    public String getPriceExplain() {
        return priceExplain;
    }

    public String getSubscribeNumExplain() {
        return subscribeNumExplain;
    }
}
