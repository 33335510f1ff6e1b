/*
 * Shows the shared plain layout under the title 支付设置 with a back button, and adds no other content
 * or behaviour.
 */
package com.zy.zh.zyzh.newversion.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 支付设置, opened from the settings list.
 */
public class PaySettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("支付设置");
    }
}
