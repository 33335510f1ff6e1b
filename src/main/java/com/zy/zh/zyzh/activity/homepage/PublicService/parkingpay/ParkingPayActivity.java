package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 停车缴费, opened from the home menu and the web page.
 */
public class ParkingPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("停车缴费");
    }
}
