/*
 * Casts view lookups to TextView or ImageView, and reports whether this app's main process runs in
 * the foreground.
 */
package com.zy.zh.zyzh.Util;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * View lookup and app state helpers.
 */
public class ViewUtil {

    public static TextView getTextView(View view, int id) {
        // Returns null when id is absent, and throws ClassCastException when id names a view that
        // is not a TextView.
        return (TextView) view.findViewById(id);
    }

    public static ImageView getImageView(View view, int id) {
        return (ImageView) view.findViewById(id);
    }

    /**
     * True while this app's process is the one in the foreground.
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process whose name adds a suffix to the package name does not match, so only the
            // main process is checked.
            if (process.processName.equals(context.getPackageName())) {
                // The first match decides; a process that is visible but not in the foreground
                // gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
