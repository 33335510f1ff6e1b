package com.zy.zh.zyzh.activity.Monitor;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Monitor group list, opened with the "token" and "appKey" extras.
 */
public class MonitorListListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("雪亮工程");
    }
}
