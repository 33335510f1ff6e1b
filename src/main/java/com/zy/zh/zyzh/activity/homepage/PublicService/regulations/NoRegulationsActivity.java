/*
 * Shows the shared plain layout with a back bar titled 违章查询. It reads no extras, so it shows no
 * records of its own.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.regulations;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 违章查询 when the history list is empty.
 */
public class NoRegulationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("违章查询");
    }
}
