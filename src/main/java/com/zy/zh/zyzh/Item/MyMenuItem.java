/*
 * Holds the personal-centre grid menu as a list of entries. Each entry has display fields (name
 * and icon), several possible targets (a web address, an Android action, or an applet id with a
 * page path and an open channel), and codes that say which target applies and whether login or an
 * electronic account is required.
 */
package com.zy.zh.zyzh.Item;

import java.util.List;

/**
 * Personal-centre grid menu, kept as JSON under "bjb_action_mymenu_push".
 */
public class MyMenuItem {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String iconUrl;
        private String webUrl;
        //1 需要登录
        private int loginStatus;
        /**
         * authLevel has no legend here. All codes are ints except applicationType and openChannel,
         * which are strings, so those two must be compared as text such as "1".
         */
        private int authLevel;
        //1 需要开通电子账户
        private int tradeStatus;
        //0 应用内打开 1 小程序
        private String applicationType;
        //1 网页 2 原生
        private int clickType;
        private String androidAction;
        //0 微信 1 支付宝 2 云闪付
        private String openChannel;
        private String appletId;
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

        public int getAuthLevel() {
            return authLevel;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public String getApplicationType() {
            return applicationType;
        }

        public int getClickType() {
            return clickType;
        }

        public String getAndroidAction() {
            return androidAction;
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
}
