package com.zy.zh.zyzh.activity.newdoor;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 访客开门, opened with "from" and, when true, the device "list".
 */
public class VisitorsOpenDoor extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("访客开门");
    }
}
