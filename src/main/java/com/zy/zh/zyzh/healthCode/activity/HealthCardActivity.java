package com.zy.zh.zyzh.healthCode.activity;

import android.os.Bundle;

import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityHealthCardBinding;

/**
 * 电子健康码, opened from the home menu and the my page after the account and identity data are
 * cached.
 */
public class HealthCardActivity extends BaseActivity {
    private ActivityHealthCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
