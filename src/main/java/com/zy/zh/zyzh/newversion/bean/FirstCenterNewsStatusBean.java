/*
 * Holds the home notice bar switch as an int, plus its picture URL, through getters only.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * Home notice bar switch (/app-server/news/getNewsPushStatus).
 */
public class FirstCenterNewsStatusBean {
    //0 显示
    private int enabled;
    private String picUrl;

    public int getEnabled() {
        return enabled;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
