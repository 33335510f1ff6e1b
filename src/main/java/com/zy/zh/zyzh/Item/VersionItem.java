/*
 * Holds the latest release as text: version number, download address, description and the
 * force-update flag, which is a string rather than a boolean.
 */
package com.zy.zh.zyzh.Item;

/**
 * Latest app version (/app-server/version/last).
 */
public class VersionItem {
    private String verNumber;
    private String verUrl;
    private String verDescribed;
    //"1" 强制更新
    private String verForceUpdate;

    public String getVerNumber() {
        return verNumber;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public String getVerDescribed() {
        return verDescribed;
    }

    public String getVerForceUpdate() {
        return verForceUpdate;
    }
}
