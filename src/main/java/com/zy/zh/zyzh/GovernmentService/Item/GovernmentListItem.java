/*
 * Read-only holder for a government service item. It has no setters and no constructor, so
 * whatever fills it must set the private fields directly, as reflection-based JSON parsing does.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

/**
 * Government service item handed over by the web page.
 */
public class GovernmentListItem {
    private String id;
    private String isSubscribe;
    private String starLevel;
    private String deptName;
    private String forUser;
    private String serviceName;

    public String getId() {
        return id;
    }

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getForUser() {
        return forUser;
    }

    public String getServiceName() {
        return serviceName;
    }
}
