/*
 * Describes one menu entry, kept both as a parsed object and as a row in the "menu" table, and
 * read through getters only. With no setters, ORMLite sets the fields directly when rows are read
 * back and builds each object through the implicit no-argument constructor. No field is declared
 * as an id, so the table has no key and rows are only written and read as a whole list through
 * DatabaseHelper.
 */
package com.zy.zh.zyzh.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One menu of the all-apps page (menuVoList of /app-server/homePageInfo/menuInfo), also stored in
 * the local menu table.
 */
@DatabaseTable(tableName = "menu")
public class GridBean implements Serializable {
    @DatabaseField
    private String id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String iconUrl;
    @DatabaseField
    private String webUrl;
    //1 需要登录
    @DatabaseField
    private int loginStatus;
    //1 需要实名
    @DatabaseField
    private int authStatus;
    @DatabaseField
    private int authLevel;
    //1 需要开通电子账户
    @DatabaseField
    private int tradeStatus;
    //1 网页 2 原生
    @DatabaseField
    private int clickType;
    @DatabaseField
    private String androidAction;
    //0 应用内打开 1 小程序
    @DatabaseField
    private String applicationType;
    //0 微信 1 支付宝 2 云闪付
    @DatabaseField
    private String openChannel;
    /**
     * appletId and pageUrl, like applicationType and openChannel, are text; comparisons with the
     * codes in the comments above must use strings such as "1", not numbers.
     */
    @DatabaseField
    private String appletId;
    @DatabaseField
    private String pageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public int getClickType() {
        return clickType;
    }

    public String getAndroidAction() {
        return androidAction;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getOpenChannel() {
        return openChannel;
    }

    public String getAppletId() {
        return appletId;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
