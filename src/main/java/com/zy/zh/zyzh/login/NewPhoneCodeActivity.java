/*
 * Reads the phone, user type and mode from the launching Intent, shows the matching form, and on a
 * tap checks the inputs before login posts them to UrlUtils.PAI_LA_CODE_LOGIN. The fields phone,
 * userTypeCode and from are set once in onCreate and then read by the click handler, login and its
 * callback. Both network callbacks move to the UI thread and call OkHttp3Util.closePd first. On
 * success the token and user data are stored and MainActivity opens; otherwise the server message
 * is shown.
 */
package com.zy.zh.zyzh.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.JsonUtils;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 输入已发送的验证码，完成登录或注册（注册时同时设置登录密码）。
 * 启动参数："phone"；"from" 2 验证码登录（另带 "userTypeCode"），3 注册，4 账户安全。
 */
public class NewPhoneCodeActivity extends BaseActivity {

    private EditText et_code;
    private EditText et_pwd;
    private String phone;
    private String userTypeCode;
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone_code);
        // Added to LoginActivityCollector; the success path calls its finishAll once MainActivity
        // has been started.
        LoginActivityCollector.addActivity(this);
        initBarBack();
        setTitle("输入验证码");
        phone = getIntent().getStringExtra("phone");
        userTypeCode = getIntent().getStringExtra("userTypeCode");
        // A missing "from" extra falls back to 2, so the screen then acts as a code login without
        // a password field.
        from = getIntent().getIntExtra("from", 2);

        getTextView(R.id.tv_phone).setText("验证码已发送至 " + phone);
        et_code = findViewById(R.id.et_code);
        et_pwd = findViewById(R.id.et_pwd);
        Button btn_login = findViewById(R.id.btn_login);
        // Only registration changes the button text and reveals the password field; every other
        // mode keeps the layout's defaults.
        if (from == 3) {
            btn_login.setText("注册");
            et_pwd.setVisibility(View.VISIBLE);
        }
        btn_login.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (getString(et_code).isEmpty()) {
                    showToast("请输入验证码");
                    return;
                }
                // The password is required only in registration mode; in other modes it stays
                // hidden and is never sent.
                if (from == 3 && getString(et_pwd).isEmpty()) {
                    showToast("请设置登录密码");
                    return;
                }
                login();
            }
        });
    }

    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", getString(et_code));
        // userTypeCode is sent only when the extra was given; for a registration the body is
        // phone, code and password, plus userTypeCode if present.
        if (userTypeCode != null) {
            map.put("userTypeCode", userTypeCode);
        }
        if (from == 3) {
            map.put("password", getString(et_pwd));
        }
        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_CODE_LOGIN, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's background thread before posting, since
                // reading it is blocking I/O and the views may only be touched on the main thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            String data = JSONUtil.getData(result);
                            SpUtil.getInstance().savaString("toke", JsonUtils.getString(data, "token"));
                            LoginInfo.getInstance(NewPhoneCodeActivity.this).saveUserInfo(data, NewPhoneCodeActivity.this);
                            LoginInfo.getInstance(NewPhoneCodeActivity.this).saveLoginInfo(phone, "");
                            if (from == 3) {
                                // Runs after saveUserInfo, so getUser already returns the user
                                // just sent by the server and its sysUserId can be reported.
                                HomePageClickUtil.channelRegisterReport(NewPhoneCodeActivity.this, phone,
                                        LoginInfo.getInstance(NewPhoneCodeActivity.this).getUser().getSysUserId());
                            }
                            Intent intent = new Intent(NewPhoneCodeActivity.this, MainActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the
                            // task and removes the screens above it, instead of stacking a new
                            // one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            LoginActivityCollector.finishAll();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
