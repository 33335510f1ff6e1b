/*
 * Shows the shared plain layout under the title 修改支付密码, with the base activity's back bar.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Changes the pay password, opened from account security.
 */
public class NewModifyPayPassWordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("修改支付密码");
    }
}
