package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Result of the primary certification. Opened with "type" "1" (认证成功) or "2" (认证失败), and on
 * success with "name" and "idnum".
 */
public class NewIdentityResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("实名认证");
        TextView textView = findViewById(R.id.plain_text);
        if ("1".equals(getIntent().getStringExtra("type"))) {
            textView.setText("认证成功");
        } else {
            textView.setText("认证失败");
        }
    }
}
