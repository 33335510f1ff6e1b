package com.zy.zh.zyzh.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting.
 */
public class TimeUtils {

    /**
     * Current time in milliseconds, used to make file names unique.
     */
    public static long getNowMillions() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a "yyyy-MM-dd HH:mm" time for the pull-to-refresh header: "今天 HH:mm" for today,
     * "昨天 HH:mm" for yesterday, and the time as given for any other day. A value that does not
     * parse is returned as given.
     */
    public static String getDateYesterday(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            return time;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (isSameDay(day, today)) {
            return "今天 " + hm;
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, today)) {
            return "昨天 " + hm;
        }
        return time;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reformats an ID card date as the card reader returns it ("yyyyMMdd", e.g. "19900101") with
     * pattern. A value in another form, such as "长期", is returned as given.
     */
    public static String getPatternDate(String pattern, String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        in.setLenient(false);
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
