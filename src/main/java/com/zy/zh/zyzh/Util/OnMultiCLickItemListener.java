package com.zy.zh.zyzh.Util;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener that drops repeated taps: a tap within MIN_CLICK_DELAY_TIME ms of the last
 * one handled is ignored.
 */
public abstract class OnMultiCLickItemListener implements AdapterView.OnItemClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            OnMultiCLickItem(parent, view, position, id);
        }
    }
}
