// Stand-in for com.unionpay.UPPayAssistEx (UnionPay payment plugin): the payment app it hands over
// to is not here, so nothing is paid and no result comes back.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    /** startPay's answer when the payment app is missing and nothing was started. */
    private static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
