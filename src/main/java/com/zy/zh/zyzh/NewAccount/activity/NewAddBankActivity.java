package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Opens the electronic account ("key" 2) or binds a bank card ("key" 3).
 */
public class NewAddBankActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("开通电子账户");
    }
}
