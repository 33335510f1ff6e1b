package com.zy.zh.zyzh.Item;

/**
 * Video platform key of one menu entry, kept as a JSON list under "ysy_key_token_info".
 */
public class YSYconfigsItem {
    private String bindId;
    private String appKey;

    public String getBindId() {
        return bindId;
    }

    public String getAppKey() {
        return appKey;
    }
}
