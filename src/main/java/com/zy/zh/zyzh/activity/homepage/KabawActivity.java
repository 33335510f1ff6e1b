/*
 * Shows the shared plain layout with a back bar titled 卡包. It reads no extras and has no other
 * logic.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 卡包, opened from the home menu.
 */
public class KabawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("卡包");
    }
}
