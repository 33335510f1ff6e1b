/*
 * Shows the timed tip dialog from any thread by posting its creation to the activity's UI thread.
 */
package com.evvilio.xyhunionpay.utils;

import android.app.Activity;

import com.evvilio.xyhunionpay.myview.TimLimitDialog;

public class DialogUtils {

    /**
     * 显示限时提示框，可在任意线程调用（H5回调不在主线程）
     * @param type 1 成功，2 提示，3 失败
     */
    public static void showTipDialog(final Activity activity, final String type, final String msg, final TimLimitDialog.DialogCallBack callBack) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The post may run after the activity has started finishing; in that case no
                // dialog is shown and its callback never runs.
                if (activity.isFinishing()) {
                    return;
                }
                new TimLimitDialog(activity, type, msg, callBack).show();
            }
        });
    }
}
