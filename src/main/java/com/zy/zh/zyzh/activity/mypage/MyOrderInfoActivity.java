package com.zy.zh.zyzh.activity.mypage;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Order detail, opened from the web page with "orderId" and "from" "webview".
 */
public class MyOrderInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("订单详情");
    }
}
