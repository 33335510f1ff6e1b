package com.zy.zh.zyzh.NewAccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * SMS code entry, opened with "from" 4, "businessNo" and "otpOrderNo": the step that closes the
 * electronic account with the code sent to the account's phone. On success it broadcasts
 * "action_close_account" and finishes.
 */
public class RechargeCodeActivity extends BaseActivity {
    private EditText et_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("短信验证");
        ((TextView) findViewById(R.id.plain_text)).setText("请输入电子账户绑定手机收到的验证码");
        et_code = findViewById(R.id.plain_input);
        et_code.setHint("请输入验证码");
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setVisibility(View.VISIBLE);
        Button button = findViewById(R.id.plain_button);
        button.setText("确定");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAccount();
            }
        });
    }

    private void closeAccount() {
        String code = et_code.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("businessNo", getIntent().getStringExtra("businessNo"));
        map.put("otpOrderNo", getIntent().getStringExtra("otpOrderNo"));
        map.put("code", code);
        OkHttp3Util.doPostkey(this, UrlUtils.CLOSE_ACCOUNT, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String res1 = null;
                        try {
                            res1 = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(res1))
                            res1 = res;
                        if (JSONUtil.isStatus(res1)) {
                            showToast("电子账户已注销");
                            sendBroadcast(new Intent("action_close_account"));
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(res1));
                        }
                    }
                });
            }
        });
    }
}
