/*
 * Logs an exception at error level with its stack trace; a null message prints as "null".
 */
package com.evvilio.xyhunionpay.utils;

import android.util.Log;

public class DataUtils {

    /**
     * 输出异常信息
     */
    public static void showErrorMsg(Exception e) {
        Log.e("==>error", "" + e.getMessage(), e);
    }
}
