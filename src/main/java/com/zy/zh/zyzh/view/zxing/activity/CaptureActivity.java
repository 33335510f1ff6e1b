package com.zy.zh.zyzh.view.zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 扫一扫. Started for result by the web page: "from" "1" (request 1000) reads the code under
 * "msg", "from" "4" (request 7601) reads it under "qrResult". The code is typed into the field
 * and "确定" returns it.
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("扫一扫");
        final String from = getIntent().getStringExtra("from");
        final EditText editText = findViewById(R.id.plain_input);
        editText.setVisibility(View.VISIBLE);
        Button button = findViewById(R.id.plain_button);
        button.setText("确定");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if ("4".equals(from)) {
                    intent.putExtra("qrResult", editText.getText().toString());
                } else {
                    intent.putExtra("msg", editText.getText().toString());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
