/*
 * Holds a user's real-name state: a status code, the card number and the name each in a masked
 * form for display and in its original form, and a sex code that has no legend here.
 */
package com.zy.zh.zyzh.Item;

/**
 * Real-name state of the user (/app-server/certification/findUserIdentityFace).
 */
public class FaceIdentityItem {
    //1 已认证
    private int status;
    //脱敏证件号
    private String cardNum;
    //原证件号
    private String oriCardNum;
    //脱敏姓名
    private String name;
    //原姓名
    private String oriName;
    private int sex;

    public int getStatus() {
        return status;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getOriCardNum() {
        return oriCardNum;
    }

    public String getName() {
        return name;
    }

    public String getOriName() {
        return oriName;
    }

    public int getSex() {
        return sex;
    }
}
