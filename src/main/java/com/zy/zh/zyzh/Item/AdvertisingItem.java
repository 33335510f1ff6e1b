package com.zy.zh.zyzh.Item;

/**
 * Launch ad reply (/app-server/launch/img/active). The whole reply is parsed; only data is
 * read. A list of these is also kept as JSON under "Advertising".
 */
public class AdvertisingItem {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String startTime;
        private String endTime;
        //1 = 启用
        private int enable;
        private String updateTime;
        //广告图片地址
        private String androidUrl;
        //点击跳转地址
        private String androidAddress;
        //1 网页, 其他原生
        private int clickType;

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getEnable() {
            return enable;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public String getAndroidAddress() {
            return androidAddress;
        }

        public int getClickType() {
            return clickType;
        }
    }
}
