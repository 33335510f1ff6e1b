package com.zy.zh.zyzh.Util;

import com.zy.zh.zyzh.R;

/**
 * Bank card helpers.
 */
public class BankCardUtil {

    /**
     * The bundled logo for a bank, picked from its name; banks not listed get the default logo.
     * The more specific names are tested first, so "中国农业银行" is not taken for "中国银行".
     */
    public static int getBankImg(String bankName) {
        if (bankName == null) {
            return R.drawable.bank_logo_default;
        }
        if (bankName.contains("工商")) {
            return R.drawable.bank_logo_icbc;
        } else if (bankName.contains("建设")) {
            return R.drawable.bank_logo_ccb;
        } else if (bankName.contains("农业")) {
            return R.drawable.bank_logo_abc;
        } else if (bankName.contains("邮政") || bankName.contains("邮储")) {
            return R.drawable.bank_logo_psbc;
        } else if (bankName.contains("交通")) {
            return R.drawable.bank_logo_bocom;
        } else if (bankName.contains("招商")) {
            return R.drawable.bank_logo_cmb;
        } else if (bankName.contains("中国银行")) {
            return R.drawable.bank_logo_boc;
        }
        return R.drawable.bank_logo_default;
    }
}
