/*
 * Holds the user's electronic account state as three flags, together with the member number, the
 * account number and the bound phone that come with it. The boolean flags are read through
 * get-prefixed getters, not is-prefixed ones.
 */
package com.zy.zh.zyzh.NewAccount.Item;

/**
 * Electronic account state of the user (/upp/v2/member/register).
 */
public class AccountOpenItem {
    //已是见证宝会员
    private boolean jzbMember;
    //已开通电子账户
    private boolean thirdAcc;
    //已实名
    private boolean userReal;
    private String payMemberNo;
    private String thirdAcctNo;
    private String thirdAccBindPhone;

    public boolean getJzbMember() {
        return jzbMember;
    }

    public boolean getThirdAcc() {
        return thirdAcc;
    }

    public boolean getUserReal() {
        return userReal;
    }

    public String getPayMemberNo() {
        return payMemberNo;
    }

    public String getThirdAcctNo() {
        return thirdAcctNo;
    }

    public String getThirdAccBindPhone() {
        return thirdAccBindPhone;
    }
}
