package com.zy.zh.zyzh.FinancialService.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Financial service home. Opened with or without the "item" extra (FindPcAppUserItem).
 */
public class FinancialServiceHome extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("金融服务");
    }
}
