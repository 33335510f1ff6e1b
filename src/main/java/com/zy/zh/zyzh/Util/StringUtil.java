/*
 * Checks phone numbers, and builds and compares times in the yyyy-MM-dd HH:mm:ss pattern. Each
 * call makes a new SimpleDateFormat instead of sharing one.
 */
package com.zy.zh.zyzh.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobiles) {
        if (isEmpty(mobiles)) {
            return false;
        }
        // The second digit must be 3 to 9: 13812345678 matches, while 12812345678 does not, and
        // neither does any string of 10 or 12 digits.
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDataTime() {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * 比较两个 yyyy-MM-dd HH:mm:ss 时间：1 结束时间早于开始时间，2 相等，3 结束时间晚于开始时间，
     * 无法解析时返回 0。
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            // For example, a start of 10:00:00 and an end of 09:59:59 on the same day give 1.
            if (end.getTime() < start.getTime()) {
                return 1;
            } else if (end.getTime() == start.getTime()) {
                return 2;
            } else {
                return 3;
            }
        } catch (ParseException | NullPointerException e) {
            // Null input, or text not in the full pattern such as a time with no seconds field,
            // gives 0.
            return 0;
        }
    }
}
