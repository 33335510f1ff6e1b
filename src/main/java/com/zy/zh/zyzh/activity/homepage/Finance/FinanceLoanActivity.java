package com.zy.zh.zyzh.activity.homepage.Finance;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 贷款融资, opened with the "list" extra (a list of strings).
 */
public class FinanceLoanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("贷款融资");
    }
}
