/*
 * Holds a created order's itemNum, amount, drugstore name and address, and canPayTime; the amount
 * sits one level down in OrderAmountBean.
 */
package com.zy.zh.zyzh.mask.item;

/**
 * A created mask order (/order-app-mask/gauze_mask_order/create_order).
 */
public class MaskOrderItem {
    private String itemNum;
    private OrderAmountBean orderAmount;
    private String drugstoreName;
    private String drugstoreAddress;
    private String canPayTime;

    public String getItemNum() {
        return itemNum;
    }

    public OrderAmountBean getOrderAmount() {
        return orderAmount;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public String getDrugstoreAddress() {
        return drugstoreAddress;
    }

    public String getCanPayTime() {
        return canPayTime;
    }

    /**
     * Mirrors the nested orderAmount object, so the total is read as getOrderAmount().getAmount().
     */
    public static class OrderAmountBean {
        private double amount;

        public double getAmount() {
            return amount;
        }
    }
}
