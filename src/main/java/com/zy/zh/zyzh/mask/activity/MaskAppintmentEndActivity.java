/*
 * Builds one multi-line summary from the order extras and shows it in the shared plain layout.
 */
package com.zy.zh.zyzh.mask.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Shown after a mask order is created, with the order's "name", "num", "price", "pharmacy",
 * "address" and "canPayTime".
 */
public class MaskAppintmentEndActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("预约成功");
        Bundle bundle = getIntent().getExtras();
        TextView textView = findViewById(R.id.plain_text);
        // Every value, including the number and price, is read with getString, so the sender must
        // put each one as a String for it to appear.
        textView.setText("姓名：" + bundle.getString("name")
                + "\n数量：" + bundle.getString("num")
                + "\n金额：" + bundle.getString("price")
                + "\n药房：" + bundle.getString("pharmacy")
                + "\n地址：" + bundle.getString("address")
                + "\n支付时间：" + bundle.getString("canPayTime"));
    }
}
