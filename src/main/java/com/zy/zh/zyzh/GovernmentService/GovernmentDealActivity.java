/*
 * Screen for 政务办理 that sets the shared plain layout, calls initBarBack and sets a fixed title.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 政务办理 landing screen used when isFirst_zwfw is false.
 */
public class GovernmentDealActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("政务办理");
    }
}
