package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Pays an order, opened from the web page with "from" 1, "amount", "orderid" and "type".
 */
public class NewPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("支付");
    }
}
