/*
 * Screen for 网格系统 that sets the shared plain layout, calls initBarBack and sets a fixed title.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 网格系统, opened from the home menu.
 */
public class GridManagePlatflamActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("网格系统");
    }
}
