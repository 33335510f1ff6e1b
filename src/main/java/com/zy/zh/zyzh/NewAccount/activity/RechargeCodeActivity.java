/*
 * Turns the shared plain layout into an SMS code form: a prompt, a numeric input and a confirm
 * button. Tapping the button runs closeAccount. It checks that the code isn't blank, builds the
 * request from the stored member number, the two numbers passed in the intent and the code, and
 * posts it through doPostkey to UrlUtils.CLOSE_ACCOUNT. The reply callbacks then show a toast and
 * either close the screen or keep it open.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * SMS code entry, opened with "from" 4, "businessNo" and "otpOrderNo": the step that closes the
 * electronic account with the code sent to the account's phone. On success it broadcasts
 * "action_close_account" and finishes.
 */
public class RechargeCodeActivity extends BaseActivity {
    /**
     * Read only when the button is tapped.
     */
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
        // Trimmed, so a code made only of spaces counts as empty and no request is sent.
        String code = et_code.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The member number comes from the stored "account_memberNo", not from the intent.
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // getStringExtra returns null for a missing extra, so a caller that leaves out businessNo
        // or otpOrderNo sends null in the map.
        map.put("businessNo", getIntent().getStringExtra("businessNo"));
        map.put("otpOrderNo", getIntent().getStringExtra("otpOrderNo"));
        map.put("code", code);
        // the reply is decrypted (or taken as it is) and handed back on the main thread
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.CLOSE_ACCOUNT, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // JSONUtil.isStatus decides success. Otherwise the reply's message is shown and
                // the screen stays open for another try.
                if (JSONUtil.isStatus(result)) {
                    showToast("电子账户已注销");
                    sendBroadcast(new Intent("action_close_account"));
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                // Every failure shows the same timeout text, whatever the exception was.
                showToast("连接超时，请检查您的网络");
            }
        });
    }
}
