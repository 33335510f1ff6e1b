/*
 * Write-only container of device facts: callers fill it through setters, and since it has no
 * getters it is read back only by serializing its fields.
 */
package com.zy.zh.zyzh.Item;

/**
 * Device facts handed to the web page as JSON by getDeviceInfo().
 */
public class DeviceInfoItem {
    private String imei;
    private String phone;
    private String token;
    private String uid;
    private String ver;
    private String phoneModel;
    private String phoneType;
    /**
     * A primitive int, so it defaults to 0 and always has a value, unlike the string fields, which
     * stay null until they are set.
     */
    private int simCardCount;
    private String macAddress;
    private String phoneVersion;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setSimCardCount(int simCardCount) {
        this.simCardCount = simCardCount;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }
}
