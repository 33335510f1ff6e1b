package com.zy.zh.zyzh.newversion.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * App description, opened from the about screen. "content" is only passed when it is not empty;
 * without it the body keeps its default text.
 */
public class AppDecActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("功能介绍");
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            TextView textView = findViewById(R.id.plain_text);
            textView.setText(content);
        }
    }
}
