package com.zy.zh.zyzh.Item;

/**
 * Video platform access token (/app-server/Ysy/getToken).
 */
public class TokenItem {
    private String token;

    public String getToken() {
        return token;
    }
}
