/*
 * Shows the shared plain layout titled 贷款管理. The mechanismCode extra is never read here, so the
 * screen looks the same for any value.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 贷款管理, opened with the "mechanismCode" extra.
 */
public class LoanManagementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("贷款管理");
    }
}
