package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.util.Log;

/**
 * H5 通过 key 打开原生页面（openPrimordialUrl）
 */
public class WebClickUtils {

    /**
     * The first commit holds no table of which key opens which native page, so no key is
     * mapped yet and every key is only logged.
     */
    public static void webClickUtils(Activity activity, int key) {
        Log.d("WebClickUtils", "webClickUtils: no native page for key " + key);
    }
}
