/*
 * Shows the shared plain layout with a back bar titled 充电桩. It reads no extras and has no other
 * logic.
 */
package com.zy.zh.zyzh.activity.homepage.Charging;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 充电桩, opened from the home menu.
 */
public class ChargingPileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("充电桩");
    }
}
