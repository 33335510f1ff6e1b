package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Payment result, opened from the web page with "payFrom", "state" ("1" paid, as the pay module's
 * results), "payAmount" (支付金额), "transactionNumber" (交易流水号) and "payType" (交易方式).
 */
public class ConvenientPayStateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_pay_state);
        initBarBack();
        setTitle("缴费结果");
        Bundle bundle = getIntent().getExtras();
        TextView state = findViewById(R.id.pay_state);
        state.setText("1".equals(bundle.getString("state")) ? R.string.convenient_pay_success : R.string.convenient_pay_fail);
        TextView textView = findViewById(R.id.pay_info);
        textView.setText("支付金额：" + bundle.getString("payAmount")
                + "\n交易流水号：" + bundle.getString("transactionNumber")
                + "\n交易方式：" + bundle.getString("payType"));
    }
}
