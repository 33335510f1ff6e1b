package com.zy.zh.zyzh.FinancialService.item;

import java.io.Serializable;

/**
 * Financing user of the logged-in user (/fina/user/find_pc_app_user).
 */
public class FindPcAppUserItem implements Serializable {
    //机构编码
    private String mechanismCode;
    //企业id
    private String qyId;

    public String getMechanismCode() {
        return mechanismCode;
    }

    public String getQyId() {
        return qyId;
    }
}
