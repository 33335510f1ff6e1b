package com.zy.zh.zyzh.activity.mypage.order;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Parking order (type "4"), opened from the web page with "id" and "from".
 */
public class OrderParkListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("停车订单");
    }
}
