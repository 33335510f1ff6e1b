/*
 * Both buttons share one click handler, and each path ends by closing this screen, so pressing
 * back on the main screen never returns here.
 */
package com.zy.zh.zyzh.activity;

import android.os.Bundle;
import android.view.View;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 用户协议页：同意后记录 isAllowProtocol 并进入主页，不同意则退出。
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        getTextView(R.id.guide_agree).setOnClickListener(this);
        getTextView(R.id.guide_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_agree) {
            // The flag is kept in the zyzh_sp file, which clearCache empties.
            SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
            Bundle bundle = new Bundle();
            bundle.putString("from", "welcome");
            openActivity(MainActivity.class, bundle);
        }
        // This also runs for the disagree button, where it only closes the screen.
        finish();
    }
}
