package com.zy.zh.zyzh.Util;

import java.util.Locale;

/**
 * Number formatting for the financing lists.
 */
public class FormatUtil {

    /**
     * A rate in percent with two decimals and a percent sign: "5" gives "5.00%". A value that is
     * not a number is shown as given with the sign added.
     */
    public static String formatInterestRate(String rate) {
        if (rate == null) {
            return "";
        }
        try {
            return String.format(Locale.CHINA, "%.2f%%", Double.parseDouble(rate.trim()));
        } catch (NumberFormatException e) {
            return rate + "%";
        }
    }
}
