/*
 * Stores its own instance in a static field at start-up, so code with no Context can reach the
 * application through getApplication. exit finishes the activities registered with
 * ActivityCollector, and the process stays alive. getCurProcessName finds this process's name
 * among the running app processes.
 */
package com.zy.zh.zyzh.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.zy.zh.zyzh.App.ActivityCollector;

import java.util.List;

public class MyApp extends Application {
    private static MyApp application;
    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before any activity is created. Calling getApplication before this point
        // returns null.
        application = this;
        mContext = getApplicationContext();
    }

    public static MyApp getApplication() {
        return application;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * 关闭所有页面，进程保留
     */
    public void exit() {
        ActivityCollector.finishAll();
    }

    /**
     * 当前进程名，找不到时返回 null
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is by pid because the list also holds other processes. Null is returned
            // when no entry matches or the list itself is null.
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
