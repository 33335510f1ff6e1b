/*
 * Shows the shared plain layout with a back bar titled 旅游. It reads no extras and has no other
 * logic.
 */
package com.zy.zh.zyzh.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 旅游 / 机票查询 / 车票查询, opened from the home menu.
 */
public class TravelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("旅游");
    }
}
