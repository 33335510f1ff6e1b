// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics): nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPause(Context context) {
    }
}
