/*
 * Shows the shared plain layout with a back bar titled 健康档案. It reads no extras and has no other
 * logic.
 */
package com.zy.zh.zyzh.activity.homepage.Medical;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 健康档案, opened from the home menu.
 */
public class MyArchivesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("健康档案");
    }
}
