/*
 * Sets the shared plain layout, wires the back control through initBarBack and shows a fixed
 * title; creation does nothing else.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 疫情数据, opened with the "data" extra.
 */
public class EpidemicPlatformActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("疫情数据");
    }
}
