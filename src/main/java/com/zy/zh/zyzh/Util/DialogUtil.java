/*
 * Shows short Toast messages through one lazily created shared instance.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short prompts shown to the user.
 */
public class DialogUtil {
    private static DialogUtil dialogUtil;

    /**
     * The instance is made on the first call and then reused; it holds no state.
     */
    public static DialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
