package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.os.Bundle;

import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityNewIdentityAuthenticationBinding;

/**
 * Certification overview for a user who is already certified, opened from the my page.
 */
public class NewIdentityAuthenticationActivity extends BaseActivity {
    private ActivityNewIdentityAuthenticationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewIdentityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
