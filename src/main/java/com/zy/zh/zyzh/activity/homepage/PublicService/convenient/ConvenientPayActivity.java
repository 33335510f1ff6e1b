package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 便民缴费 / 生活缴费, opened from the home menu and the web page.
 */
public class ConvenientPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("便民缴费");
    }
}
