package com.zy.zh.zyzh.activity.homepage.PublicService.phone;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 手机充值, opened from the home menu, the account page and the web page.
 */
public class CellularPhoneReplenishingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("手机充值");
    }
}
