/*
 * Shows the 社会保障 screen using the plain layout, a back bar and a fixed title, and reads no intent
 * extras.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 社会保障, opened from the home menu.
 */
public class SocialSecurityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        // The title is fixed here rather than taken from the intent's "title" extra as
        // GovernmentListActivity does.
        setTitle("社会保障");
    }
}
