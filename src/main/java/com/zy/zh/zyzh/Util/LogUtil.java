/*
 * Writes debug log lines under the fixed tag or a given one. A null message is logged as the text
 * null.
 */
package com.zy.zh.zyzh.Util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "zyzh";

    public static void showLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void showLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
