package com.zy.zh.zyzh.Item;

/**
 * Institution of the logged-in user (/fina/financing/project/find_institutions_by_uid).
 */
public class FindInstitutionsByUidItem {
    //机构编码
    private String mechanismCode;

    public String getMechanismCode() {
        return mechanismCode;
    }
}
