/*
 * Keeps account-independent strings in a separate zyzh_system_sp file, using the same lazily
 * created accessor pattern as SpUtil. An unsaved key reads as an empty string. The stored fallback
 * device identifier in Utils is kept here.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.zh.zyzh.application.MyApp;

/**
 * 与账号无关的本地存储，退出登录时不清空（SpUtil.clearCache 不影响这里）
 */
public class SystemSpUtil {
    private static final String NAME = "zyzh_system_sp";
    private static SystemSpUtil systemSpUtil;

    public static SystemSpUtil getInstance() {
        if (systemSpUtil == null) {
            systemSpUtil = new SystemSpUtil();
        }
        return systemSpUtil;
    }

    private SharedPreferences getSp() {
        return MyApp.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void savaString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getSp().getString(key, "");
    }
}
