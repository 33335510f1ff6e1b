package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Detail of one government service item, opened from the web page with the item fields
 * (id, isSubscribe, starLevel, deptName, forUser, typeName).
 */
public class GovernmentDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("事项详情");
    }
}
