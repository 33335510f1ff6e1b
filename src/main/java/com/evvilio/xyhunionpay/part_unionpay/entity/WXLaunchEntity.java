/*
 * Serializable carrier for three strings, appid, miniId and pagepath, filled through the
 * three-argument constructor or the setters; getters hand back the stored values unchanged, so
 * unset fields read as null.
 */
package com.evvilio.xyhunionpay.part_unionpay.entity;

import java.io.Serializable;

public class WXLaunchEntity implements Serializable {
    private String appid;
    private String miniId;
    private String pagepath;

    public WXLaunchEntity() {
    }

    /**
     * Stores the arguments as given, with no checks.
     */
    public WXLaunchEntity(String appid, String miniId, String pagepath) {
        this.appid = appid;
        this.miniId = miniId;
        this.pagepath = pagepath;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getPagepath() {
        return pagepath;
    }

    public void setPagepath(String pagepath) {
        this.pagepath = pagepath;
    }
}
