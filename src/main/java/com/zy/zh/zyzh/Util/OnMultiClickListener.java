package com.zy.zh.zyzh.Util;

import android.view.View;

/**
 * Click listener that drops repeated taps: a tap within MIN_CLICK_DELAY_TIME ms of the last one
 * handled is ignored, so a screen or request is not opened twice.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
