/*
 * Screen for 政务办理 that inflates its own view-binding layout instead of the shared plain one and
 * writes the title into that layout's title view.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;

import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityGovernmentHomeBinding;

/**
 * 政务办理 landing screen used when isFirst_zwfw is true.
 */
public class GovernmentHomeActivity extends BaseActivity {
    /**
     * Kept as a field so later code can reach the layout's views without calling findViewById.
     */
    private ActivityGovernmentHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGovernmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("政务办理");
    }
}
