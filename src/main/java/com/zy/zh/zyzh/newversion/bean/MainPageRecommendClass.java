package com.zy.zh.zyzh.newversion.bean;

/**
 * One recommended class of the home page (/app-server/homePageInfo/V2/homePageV2Recommend).
 */
public class MainPageRecommendClass {
    private String id;
    private String name;
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
