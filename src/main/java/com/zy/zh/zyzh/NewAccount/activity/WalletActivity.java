package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Electronic account wallet, opened from the my page and the account page.
 */
public class WalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("电子账户");
    }
}
