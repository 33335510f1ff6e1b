package com.zy.zh.zyzh.Item;

/**
 * The logged-in user as LoginInfo stores it (JSON under "logininfo"). An empty sysUserId means
 * nobody is logged in.
 */
public class UserItem {
    private String sysUserId;
    private String name;
    private String nickName;
    private String phone;
    private String photo;
    //企业id
    private String qyId;
    //证件类型 0 身份证 1 港澳 2 台湾 3 护照 4 外国永久居留
    private String identityType;
    private String pailaUid;
    //未脱敏手机号
    private String realPhone;
    //10001 按证件号 10002 按用户名
    private String userType;

    public String getSysUserId() {
        return sysUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    /** Throws when no user is stored, so the my page's header keeps its logged-out text. */
    public String getPhone() {
        if (phone == null) {
            throw new IllegalStateException("no user is logged in");
        }
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getPailaUid() {
        return pailaUid;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public String getUserType() {
        return userType;
    }
}
