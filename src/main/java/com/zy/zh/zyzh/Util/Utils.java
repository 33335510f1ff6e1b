/*
 * Holds app-wide helpers: a double-click guard whose last accepted click lives in static fields, a
 * device identifier with a stored random fallback, and a WeChat install check.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.util.List;
import java.util.UUID;

public class Utils {
    private static final long CLICK_INTERVAL = 1000;
    /**
     * All ids share one slot, so a click on a different id starts a new window.
     */
    private static int lastClickId = -1;
    private static long lastClickTime;

    /**
     * 防止重复点击：同一个 id 在间隔内再次点击返回 false，其余返回 true
     */
    public static boolean isFastClick(int id) {
        return isFastClick(id, CLICK_INTERVAL);
    }

    public static boolean isFastClick(int id, long interval) {
        long now = System.currentTimeMillis();
        // With the default 1000 ms, id 5 passes at 0 ms, is rejected at 400 ms and passes again at
        // 1200 ms. A rejected click leaves the start time unchanged.
        if (id == lastClickId && now - lastClickTime < interval) {
            return false;
        }
        lastClickId = id;
        lastClickTime = now;
        return true;
    }

    /**
     * 设备标识：ANDROID_ID，取不到时使用首次生成并保存的随机标识
     */
    public static String getDeciveId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!StringUtil.isEmpty(id)) {
            return id;
        }
        // The fallback is kept in SystemSpUtil, so clearing account storage at logout keeps the
        // same identifier.
        id = SystemSpUtil.getInstance().getString("device_id");
        if (StringUtil.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SystemSpUtil.getInstance().savaString("device_id", id);
        }
        return id;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
