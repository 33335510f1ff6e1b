package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Service list of one department. Opened with "areaCode", "deptCode", "deptId", "from" and the
 * screen title under "title" (网上警局).
 */
public class GovernmentListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle(getIntent().getStringExtra("title"));
    }
}
