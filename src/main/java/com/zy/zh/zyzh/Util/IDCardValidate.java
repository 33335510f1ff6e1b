package com.zy.zh.zyzh.Util;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Checks of what the user types on the real-name screen.
 */
public class IDCardValidate {
    /** Chinese characters, optionally in parts joined by "·" as in minority names. */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");
    /** Weights of the first 17 digits (GB 11643). */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** Check character for each weighted sum modulo 11. */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * A name of 2 to 20 characters, Chinese characters only (with "·" between parts).
     */
    public static boolean verifyName(String name) {
        if (name == null) {
            return false;
        }
        String n = name.trim();
        return n.length() >= 2 && n.length() <= 20 && NAME.matcher(n).matches();
    }

    /**
     * A resident ID number: 18 characters (17 digits and a check digit, "X" allowed in either
     * case) whose check digit matches and whose birth date (characters 7 to 14) is a real date
     * not in the future; or an old 15-digit number whose birth date (yyMMdd, 19xx) is real.
     */
    public static boolean validate_effective(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (id.length() == 18) {
            if (!id.substring(0, 17).matches("\\d{17}") || !id.substring(17).matches("[0-9X]")) {
                return false;
            }
            if (!isBirthday(id.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            return CHECK_CODES[sum % 11] == id.charAt(17);
        } else if (id.length() == 15) {
            return id.matches("\\d{15}") && isBirthday("19" + id.substring(6, 12));
        }
        return false;
    }

    /**
     * yyyyMMdd that is a real calendar date between 1900 and today.
     */
    private static boolean isBirthday(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(year, month - 1, 1);
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        return !birth.after(Calendar.getInstance());
    }
}
