/*
 * Serializable holder for one third-party binding, read through getters only, so it can travel in
 * an Intent extra.
 */
package com.zy.zh.zyzh.Item;

import java.io.Serializable;

/**
 * One third-party login binding (/app-server/account/bind/list).
 */
public class BindListItem implements Serializable {
    //三方平台名称
    private String thirdType;
    //三方账号昵称
    private String nickName;

    public String getThirdType() {
        return thirdType;
    }

    public String getNickName() {
        return nickName;
    }
}
