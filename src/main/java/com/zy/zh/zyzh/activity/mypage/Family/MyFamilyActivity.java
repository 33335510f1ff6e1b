package com.zy.zh.zyzh.activity.mypage.Family;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 我的家庭, opened with "familyId" and "isFamily".
 */
public class MyFamilyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("我的家庭");
    }
}
