package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Adds a bank card for payment. Opened with "flag" "0" from the pay type picker.
 */
public class AddBankPaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("添加银行卡");
    }
}
