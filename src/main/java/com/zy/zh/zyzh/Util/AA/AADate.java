/*
 * Formats the current moment with a caller-given SimpleDateFormat pattern in the device locale; an
 * invalid pattern throws IllegalArgumentException.
 */
package com.zy.zh.zyzh.Util.AA;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AADate {

    /**
     * 当前时间
     * @param format 时间格式，如 yyyy-MM-dd HH:mm
     */
    public static String getCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
