/*
 * Screen for 审批查询 that sets the shared plain layout, calls initBarBack and sets a fixed title.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 审批查询, opened from the home menu.
 */
public class ExamQueryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("审批查询");
    }
}
