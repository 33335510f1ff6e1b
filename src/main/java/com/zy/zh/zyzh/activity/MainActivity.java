/*
 * Hosts three tab fragments in one container, adding all of them on the first selection and
 * afterwards only changing which one is shown. The tab index comes from the key extra at launch or
 * on a new intent. Clicks on the account and my tabs also send a broadcast so those pages refresh.
 * A receiver opens the scanner on request. Each launch or new intent requests the account key when
 * the user is logged in but no key is stored.
 */
package com.zy.zh.zyzh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.homepage.HomePageFragment;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.newversion.fragment.AccountPageFragment;
import com.zy.zh.zyzh.newversion.fragment.MyPageFragment;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

/**
 * 主页：底部三个页签，0 首页、1 生活（账户）、2 我的。启动参数 "key" 选择页签。
 * 三个页签页面随主页创建；点击生活、我的页签时发送对应页面监听的广播，页面据此刷新。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The tags let selectTab find fragments already added, including ones the fragment manager
     * restored, instead of adding duplicates.
     */
    private static final String[] TAGS = {"home", "account", "my"};
    private TextView[] tabs;
    /**
     * -1 matches no tab, so the first selectTab always builds the fragments.
     */
    private int current = -1;
    // 首页“扫一扫”菜单发出 zkt_action_startQrCode，由主页打开扫码页
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(MainActivity.this, CaptureActivity.class));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{getTextView(R.id.tab_home), getTextView(R.id.tab_account), getTextView(R.id.tab_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // A missing key extra gives tab 0, and selectTab resets any out-of-range value to 0.
        selectTab(getIntent().getIntExtra("key", 0));
        registerReceiver(scanReceiver, new IntentFilter("zkt_action_startQrCode"));
        getKeyAfterLogin();
    }

    /** 本次运行中登录成功后回到主页：与已登录启动时一样交换账户密钥 */
    private void getKeyAfterLogin() {
        // Skipped once account_set_rsa_key holds a value, so a stored key is not requested again.
        if (LoginInfo.getInstance(this).isLogin() && TextUtils.isEmpty(SpUtil.getInstance().getString("account_set_rsa_key"))) {
            WelcomeActivity.getNetUitlkey(this);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch one.
        setIntent(intent);
        // An intent without a key extra keeps the current tab.
        if (intent.hasExtra("key")) {
            selectTab(intent.getIntExtra("key", 0));
        }
        getKeyAfterLogin();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_home) {
            selectTab(0);
        } else if (id == R.id.tab_account) {
            selectTab(1);
            // Sent after selectTab commits, so the page has been added and shown when the
            // broadcast goes out.
            sendBroadcast(new Intent("zkt_action_click_account"));
        } else if (id == R.id.tab_my) {
            selectTab(2);
            sendBroadcast(new Intent("zkt_action_click_my"));
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index >= TAGS.length) {
            index = 0;
        }
        // Selecting the tab already shown does nothing, which skips an empty transaction.
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (fragment == null) {
                fragment = createFragment(i);
                transaction.add(R.id.main_container, fragment, TAGS[i]);
            }
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.core_a_text_grey));
        }
        // 三个页面随主页一起创建并立即执行，登录、实名、推送等广播从主页启动起就有页面接收
        transaction.commitNow();
        // Set only after the commit, so current always names the tab actually shown.
        current = index;
    }

    /**
     * Index 0, or any value other than 1 and 2, gives the home page.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new AccountPageFragment();
            case 2:
                return new MyPageFragment();
            default:
                return new HomePageFragment();
        }
    }

    /**
     * 重新加载节日主题配置（首页下拉刷新时调用）
     */
    public void loadFestivalSetting() {
        HomePageClickUtil.loadFestivalConfig(this);
    }
}
