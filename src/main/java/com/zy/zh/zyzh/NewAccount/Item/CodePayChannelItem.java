/*
 * Holds the pay-channel choice for a QR payment. supportForUnion is one flag for the whole
 * payment. payModeVOList lists the modes, each with a description, a flag saying whether it can be
 * used now, a balance kept as text, a logo, a bank card id and a bank logo.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import java.util.List;

/**
 * Pay channels of a QR payment (/order-app/qr_pay_channel/list_v2).
 */
public class CodePayChannelItem {
    private boolean supportForUnion;
    private List<PayModeVOListBean> payModeVOList;

    public boolean isSupportForUnion() {
        return supportForUnion;
    }

    public List<PayModeVOListBean> getPayModeVOList() {
        return payModeVOList;
    }

    /**
     * One selectable pay mode. balance is a string, so it must be parsed before any comparison
     * with an amount.
     */
    public static class PayModeVOListBean {
        private String payModeDesc;
        private boolean supportPayWay;
        private String balance;
        private String logoUrl;
        private String bankCardId;
        private String bankLogoUrl;

        public String getPayModeDesc() {
            return payModeDesc;
        }

        public boolean isSupportPayWay() {
            return supportPayWay;
        }

        public String getBalance() {
            return balance;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public String getBankLogoUrl() {
            return bankLogoUrl;
        }
    }
}
