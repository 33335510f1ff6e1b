package com.zy.zh.zyzh.newversion.bean;

/**
 * One news column of the home page (/app-server/news/columns/list).
 */
public class MainPageNewsRecommendBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
