/*
 * Gives one lazily created accessor to the zyzh_sp preferences file, with matching save and read
 * pairs for strings, booleans and integers. Every call fetches the file through the application
 * object. Writes use apply, so they return before the disk write, while later reads in the same
 * process already see the new value.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.zh.zyzh.application.MyApp;

/**
 * 本地存储（SharedPreferences）。未保存过的键：字符串返回 ""，布尔返回 false，整数返回 0。
 * LoginInfo.cancelLogin 用 clearCache 清空后再写回要保留的值。
 */
public class SpUtil {
    private static final String NAME = "zyzh_sp";
    private static SpUtil spUtil;

    public static SpUtil getInstance() {
        if (spUtil == null) {
            spUtil = new SpUtil();
        }
        return spUtil;
    }

    /**
     * The file is looked up on every call, so MyApp.getApplication() must be set before any read
     * or write.
     */
    private SharedPreferences getSp() {
        return MyApp.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void savaString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getSp().getString(key, "");
    }

    public void savaBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public void savaInteger(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public int getInteger(String key) {
        return getSp().getInt(key, 0);
    }

    /**
     * 清空全部存储
     */
    public void clearCache() {
        getSp().edit().clear().apply();
    }
}
