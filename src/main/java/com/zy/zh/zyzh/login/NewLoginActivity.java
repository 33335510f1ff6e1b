/*
 * Runs the password login: the user picks the personal or the farenLogin tab, enters account and
 * password, and login posts them with the chosen type code. On success the token and user data are
 * stored, then either new-device verification or MainActivity opens, and every registered login
 * screen is closed. On a failed status the server message is shown. Other links open code login,
 * registration and the forgot-password web page.
 */
package com.zy.zh.zyzh.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.JsonUtils;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityNewLoginBinding;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.paila.NewDeviceLoginCodeVerifyActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 密码登录。验证码登录见 NewLoginCodeActivtity，注册见 NewRegisterCodeActivity。
 * "mysetting" 为 true 时（退出登录、注销之后打开，其余页面已关闭），关闭本页回到首页。
 * 服务端返回 newDevice 时先保存登录，再到 NewDeviceLoginCodeVerifyActivity 验证新设备（从那里返回即取消登录）。
 */
public class NewLoginActivity extends BaseActivity {

    /**
     * These codes are sent as userTypeCode; userType always holds one of them.
     */
    private static final String PERSON_LOGIN = "10001";
    private static final String FAREN_LOGIN = "10002";
    private String userType = PERSON_LOGIN;

    private ActivityNewLoginBinding binding;
    private boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here lets LoginActivityCollector.finishAll close this screen together with
        // the other login screens once login succeeds.
        LoginActivityCollector.addActivity(this);
        // final, so the close listener below can read it after onCreate returns.
        final boolean mysetting = getIntent().getBooleanExtra("mysetting", false);

        binding.imageClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mysetting) {
                    openActivity(MainActivity.class);
                }
                finish();
            }
        });
        // Called before any click so the tab highlight and userType start out in agreement on the
        // personal tab.
        personLogin();
        binding.tvPersonLogin.setOnClickListener(v -> personLogin());
        binding.tvDepartmentLogin.setOnClickListener(v -> farenLogin());
        binding.imageHi.setOnClickListener(v -> {
            // Each tap flips the flag; the icon and the transformation are switched together so
            // they always match it.
            isShowPassword = !isShowPassword;
            if (isShowPassword) {
                binding.imageHi.setImageResource(R.mipmap.image_login_open);
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.imageHi.setImageResource(R.mipmap.pwd_hide);
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.btnPhoneCodeLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only emptiness is checked before the request; nothing else about the account or
                // password is validated here.
                if (getString(binding.etName).isEmpty()) {
                    showToast("请输入手机号/账号");
                    return;
                }
                if (getString(binding.etPwd).isEmpty()) {
                    showToast("请输入密码");
                    return;
                }
                login();
            }
        });
        // 验证码登录页的"密码登录"按钮 finish() 回到本页
        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(NewLoginCodeActivtity.class);
            }
        });
        binding.tvRegister.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(NewRegisterCodeActivity.class);
            }
        });
        binding.tvForget.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle b = new Bundle();
                // The forgot-password page is a web page, passed to WebViewActivity through the
                // "url" extra.
                b.putString("url", UrlUtils.PAI_LA_FORGET_PASSWORD);
                openActivity(WebViewActivity.class, b);
            }
        });
    }

    private void personLogin() {
        binding.tvPersonLogin.setTextColor(getResources().getColor(R.color.blue_deep));
        binding.viewPersonLine.setVisibility(View.VISIBLE);
        binding.tvDepartmentLogin.setTextColor(getResources().getColor(R.color.date_picker_text_dark));
        binding.viewFarenLine.setVisibility(View.GONE);
        userType = PERSON_LOGIN;
    }

    private void farenLogin() {
        binding.tvPersonLogin.setTextColor(getResources().getColor(R.color.date_picker_text_dark));
        binding.viewPersonLine.setVisibility(View.GONE);
        binding.tvDepartmentLogin.setTextColor(getResources().getColor(R.color.blue_deep));
        binding.viewFarenLine.setVisibility(View.VISIBLE);
        userType = FAREN_LOGIN;
    }

    private void login() {
        final String account = getString(binding.etName);
        final String password = getString(binding.etPwd);
        Map<String, String> map = new HashMap<>();
        map.put("phone", account);
        map.put("password", password);
        map.put("userTypeCode", userType);
        // OkHttp delivers these callbacks on a background thread, so every UI step below is posted
        // with runOnUiThread.
        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_PASSWORD_LOGIN, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any IOException reaches this branch, not only a timeout, and the same
                        // message is shown.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, because string() does blocking I/O
                // and the body can be read only once.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            // The token is stored under the key "toke"; code that reads it must
                            // use that same key.
                            SpUtil.getInstance().savaString("toke", JsonUtils.getString(data, "token"));
                            LoginInfo.getInstance(NewLoginActivity.this).saveUserInfo(data, NewLoginActivity.this);
                            // The typed account and password are stored as entered, after the user
                            // data from the response.
                            LoginInfo.getInstance(NewLoginActivity.this).saveLoginInfo(account, password);
                            if (JsonUtils.getBoolean(data, "newDevice")) {
                                // getUser().getRealPhone() reads the user data saved two lines
                                // above, so those saves must run before this call.
                                NewDeviceLoginCodeVerifyActivity.Companion.startUp(NewLoginActivity.this,
                                        LoginInfo.getInstance(NewLoginActivity.this).getUser().getRealPhone());
                            } else {
                                Intent intent = new Intent(NewLoginActivity.this, MainActivity.class);
                                // If MainActivity is already in the task, CLEAR_TOP finishes the
                                // screens above it and SINGLE_TOP hands the intent to that
                                // instance instead of creating a new one.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                            // Runs on both branches after the next screen was started, so this
                            // page and the other registered login pages close behind it.
                            LoginActivityCollector.finishAll();
                        } else {
                            // On a failed status the entered values stay in the fields, so the
                            // user can correct them and retry.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
