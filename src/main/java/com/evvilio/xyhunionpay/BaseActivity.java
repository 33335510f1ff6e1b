/*
 * Base activity for the payment screens; its one helper sets or clears the window's fullscreen
 * flag, which hides the status bar while set and shows it again once cleared.
 */
package com.evvilio.xyhunionpay;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 支付模块的Activity基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 设置是否全屏（隐藏状态栏）
     * @param fullScreen true 全屏
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
