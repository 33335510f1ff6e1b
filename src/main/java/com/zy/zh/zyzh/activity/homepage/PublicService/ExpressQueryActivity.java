/*
 * Shows the shared plain layout with a back bar titled 快递查询. It reads no extras and has no other
 * logic.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 快递查询, opened from the home menu.
 */
public class ExpressQueryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("快递查询");
    }
}
