/*
 * Holds a bound card's bank name and logo path. It is Serializable so it can travel as an Intent
 * extra. The one-argument constructor sets only the name and leaves bankLogo null.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import java.io.Serializable;

/**
 * One bound bank card (/upp/third_acct/bind_card_list).
 */
public class RechargeItem implements Serializable {
    private String bankName;
    private String bankLogo;

    public RechargeItem() {
    }

    public RechargeItem(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }
}
