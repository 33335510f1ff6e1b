package com.zy.zh.zyzh.activity;

import android.os.Bundle;
import android.view.View;

import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityWebview1Binding;

/**
 * Second web screen, opened by the web page's openWebView1 with the page address under "url".
 * The back image closes it.
 */
public class WebView1Activity extends BaseActivity {
    private ActivityWebview1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebview1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
