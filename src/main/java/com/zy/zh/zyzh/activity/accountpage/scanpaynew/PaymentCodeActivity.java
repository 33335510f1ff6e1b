package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Payment code, opened from the home menu (付款) and the web page.
 */
public class PaymentCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("付款码");
    }
}
