/*
 * Shows a short toast from any thread by posting it to the main looper, so the call returns before
 * the toast appears.
 */
package com.evvilio.xyhunionpay.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class NToast {

    /**
     * 短时间提示，可在任意线程调用（H5回调不在主线程）
     */
    public static void shortToast(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
