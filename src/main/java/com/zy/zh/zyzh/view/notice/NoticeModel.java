/*
 * Holds one notice: its title, an outside URL and a numeric type. NoticeAdapter reads the type to
 * pick a badge, "new" when it is 1 and "hot" otherwise.
 */
package com.zy.zh.zyzh.view.notice;

public class NoticeModel {
    private int homePageNewsEnum;
    private String outsideUrl;
    private String title;

    public int getHomePageNewsEnum() {
        return homePageNewsEnum;
    }

    public void setHomePageNewsEnum(int homePageNewsEnum) {
        this.homePageNewsEnum = homePageNewsEnum;
    }

    public String getOutsideUrl() {
        return outsideUrl;
    }

    public void setOutsideUrl(String outsideUrl) {
        this.outsideUrl = outsideUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
