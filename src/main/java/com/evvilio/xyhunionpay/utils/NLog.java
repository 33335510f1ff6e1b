/*
 * Error logging behind a static debug flag, which stays off until setDebug(true) is called.
 */
package com.evvilio.xyhunionpay.utils;

import android.util.Log;

/**
 * 日志，debug 关闭时不输出
 */
public class NLog {
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, "" + msg);
        }
    }
}
