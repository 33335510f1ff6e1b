// Stand-in for com.pasc.lib.pay.common.util.ToastUtils (PASC pay SDK): shows a short toast from
// any thread.
package com.pasc.lib.pay.common.util;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private ToastUtils() {
    }

    public static void toastMsg(final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Application app = ActivityThread.currentApplication();
            if (app != null) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
