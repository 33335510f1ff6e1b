/*
 * Keeps a static list of login screens so finishAll can close them together.
 */
package com.zy.zh.zyzh.login;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录流程中的页面，关闭时一起关闭
 */
public class LoginActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            // The isFinishing check skips screens already closing, and clear then drops every
            // reference, finished or not.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
