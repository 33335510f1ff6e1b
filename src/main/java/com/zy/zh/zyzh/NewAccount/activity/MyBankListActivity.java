/*
 * Shows the bank card screen. The layout is inflated through view binding, the shared top bar gets
 * its title, and the bar's back image closes the screen.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;
import android.view.View;

import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityMyBankListBinding;

/**
 * 我的银行卡, opened from the home menu (银行卡), the my page and the account page.
 */
public class MyBankListActivity extends BaseActivity {
    private ActivityMyBankListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the binding before setContentView gives the root view to show and the included
        // topTitle bar to set up.
        binding = ActivityMyBankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topTitle.barTitle.setText("我的银行卡");
        binding.topTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
