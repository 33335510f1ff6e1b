// Stand-in for com.unionpay.UPPayAssistEx (UnionPay payment plugin): the payment app it hands over
// to is not here, so nothing is paid; the activity gets back, as from that app, pay_result "cancel".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** startPay's answer when the payment was handed over. */
    private static final int PLUGIN_VALID = 0;
    /** The request code the payment's result comes back with. */
    private static final int REQUEST_PAY = 10;

    private UPPayAssistEx() {
    }

    /**
     * Hands the payment over; once the caller's turn is done, the activity's onActivityResult
     * gets RESULT_OK with the extra pay_result "cancel" (the user left unpaid).
     */
    public static int startPay(final Activity activity, String spId, String sysProvider, String tn, String mode) {
        final Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, REQUEST_PAY, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    Log.e("UPPayAssistEx", "result not delivered", e);
                }
            }
        });
        return PLUGIN_VALID;
    }
}
