package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Recharge, opened with the first bound card as "item".
 */
public class NewRechargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("充值");
    }
}
