/*
 * Runs the phone-number login screen that requests an SMS code and then hands over to the
 * code-entry screen. A tab pair (person or legal entity) sets userType, and that value travels
 * with the phone number to NewPhoneCodeActivity. A send tap first checks that the number is
 * non-empty and valid. If the agreement box is unticked, agreePrivacy runs, and its confirm button
 * ticks the box and calls getCode; if the box is already ticked, getCode runs directly. OkHttp
 * callbacks arrive off the UI thread, so each one reads the body and then moves to runOnUiThread
 * before touching views or dialogs. If the server replies with tip code 11006, a dialog offers to
 * open a registration web page.
 */
package com.zy.zh.zyzh.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Each network branch calls OkHttp3Util.closePd before it shows a message, so a progress dialog
 * from doPost does not outlive the request.
 */
public class NewLoginCodeActivtity extends BaseActivity implements View.OnClickListener {

    private TextView tv_send, tv_tips;
    private EditTextWithDel et_name;
    private Button btnPhoneClick;
    private CheckBox checkbox;
    private View divider;

    private static final String PERSON_LOGIN = "10001";
    private static final String FAREN_LOGIN = "10002";
    /**
     * Holds PERSON_LOGIN or FAREN_LOGIN. Only personLogin and farenLogin change it, and getCode
     * sends it on as userTypeCode.
     */
    private String userType = PERSON_LOGIN;

    private TextView tvPersonLogin;
    private View viewPersonLine;

    private TextView tvFaRenLogin;
    private View viewFaRenLine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login_code);
        // Registering with LoginActivityCollector lets LoginActivityCollector.finishAll close this
        // screen too, as the register screen's close icon does.
        LoginActivityCollector.addActivity(this);
        init();
        ImageView backImg = (ImageView) findViewById(R.id.image_back);
        // The back icon is hidden, so its finish listener below cannot be tapped unless the icon
        // is made visible again.
        backImg.setVisibility(View.GONE);
        backImg.setImageResource(R.mipmap.title_image_back);
        backImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.bar_title);
        title.setVisibility(View.GONE);

        ImageView closeImg = (ImageView) findViewById(R.id.image_right);
        closeImg.setVisibility(View.VISIBLE);
        closeImg.setImageResource(R.mipmap.login_close);
        closeImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens MainActivity first and then finishes, so closing leaves the login flow for
                // the home screen rather than the previous screen.
                openActivity(MainActivity.class);
                finish();
            }
        });
    }

    private void init() {
        divider = findViewById(R.id.divider);
        divider.setVisibility(View.GONE);
        btnPhoneClick = findViewById(R.id.btn_phone_code_login);
        tv_send = getTextView(R.id.tv_send);
        tv_tips = getTextView(R.id.tv_tips);
        et_name = findViewById(R.id.et_name);
        checkbox = findViewById(R.id.checkbox);
        // The box starts unticked on every create, so the first send on a fresh screen always goes
        // through the agreement dialog.
        checkbox.setChecked(false);
        btnPhoneClick.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        tvPersonLogin = findViewById(R.id.tv_person_login);
        tvFaRenLogin = findViewById(R.id.tv_department_login);

        viewPersonLine = findViewById(R.id.view_person_line);
        viewFaRenLine = findViewById(R.id.view_faren_line);

        // Called before the tab listeners are attached so the person tab is highlighted by default
        // and matches the initial userType.
        personLogin();

        tvPersonLogin.setOnClickListener(v -> personLogin());
        tvFaRenLogin.setOnClickListener(v -> farenLogin());

        String hint = getResources().getString(R.string.app_new_login_code_text);
        SpannableString spannableString = new SpannableString(hint);
        // the text from index 22 on links to the user agreement page
        Clickable clickable = new Clickable(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle b = new Bundle();
                b.putString("url", getResources().getString(R.string.app_app_treaty));
                openActivity(WebViewActivity.class, b);
            }
        });
        // Both spans run from offset 22 to the end of the resource string. That string must be at
        // least 22 characters long, or setSpan throws an IndexOutOfBoundsException.
        spannableString.setSpan(clickable, 22, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 22, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_tips.setText(spannableString);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan, and the
        // agreement link does nothing.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colours the person tab blue_deep and shows its underline view, greys the other tab and hides
     * its line, then sets userType; farenLogin does the mirror image.
     */
    private void personLogin() {
        tvPersonLogin.setTextColor(getResources().getColor(R.color.blue_deep));
        viewPersonLine.setVisibility(View.VISIBLE);

        tvFaRenLogin.setTextColor(getResources().getColor(R.color.date_picker_text_dark));
        viewFaRenLine.setVisibility(View.GONE);
        userType = PERSON_LOGIN;
    }

    private void farenLogin() {
        tvPersonLogin.setTextColor(getResources().getColor(R.color.date_picker_text_dark));
        viewPersonLine.setVisibility(View.GONE);

        tvFaRenLogin.setTextColor(getResources().getColor(R.color.blue_deep));
        viewFaRenLine.setVisibility(View.VISIBLE);

        userType = FAREN_LOGIN;
    }

    /**
     * Adapts a View.OnClickListener into a ClickableSpan so a text range can start the agreement
     * page. updateDrawState draws the span in blue_deep without the default underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.blue_deep));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Shows the agreement prompt with agree and cancel buttons. Only confirm ticks the box,
     * records the tap through HomePageClickUtil.setLogin with the phone and fixed codes, and
     * requests the SMS code. Both buttons dismiss the dialog, and cancel leaves the box unticked,
     * so the next send asks again.
     */
    private void agreePrivacy() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "登录前请阅读并同意《周到办用户注册协议》", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    checkbox.setChecked(true);
                    HomePageClickUtil.setLogin(NewLoginCodeActivtity.this, getString(et_name), "2", "2", "0");
                    getCode();
                }
                dialog.dismiss();
            }
        }, false);
        dialog.setPositiveButton("同意");
        dialog.setNegativeButton("取消");
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_send) {
            if (getString(et_name).isEmpty()) {
                showToast("手机号不能为空");
                return;
            }
            if (!StringUtil.isMobileNO(getString(et_name))) {
                showToast("请输入正确的手机号");
                return;
            }
            if (!checkbox.isChecked()) {
                agreePrivacy();
            } else {
                getCode();
            }
        } else if (i == R.id.btn_phone_code_login) {
            finish();
        }
    }


    /**
     * Posts the phone to FIND_PHONE_STATUS with the flag false. On a transport failure or a
     * non-success status it closes the progress dialog and shows a message.
     */
    private void getNetUtilStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(et_name));
        OkHttp3Util.doPost(this, UrlUtils.FIND_PHONE_STATUS, map, false, new Callback() {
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
                // The body is read here, on the callback thread, and the result string is captured
                // for the UI runnable. The body can be read only once.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            String status = JSONUtil.getStatus(JSONUtil.getData(result));
                            // no status has any handling here
                            switch (status) {
                                case "0":
                                    break;
                                case "1":
                                    break;
                                case "2":
                                    break;
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }

                    }
                });
            }
        });
    }


    /**
     * Posts the phone to PAI_LA_GET_LOGIN_CODE with the flag true. On success it opens the
     * code-entry screen; otherwise it either offers registration or toasts the server message.
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(et_name));
        OkHttp3Util.doPost(this, UrlUtils.PAI_LA_GET_LOGIN_CODE, map, true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle b = new Bundle();
                            // from=2 marks the login path (the register screen sends 3). The
                            // extras carry the number as typed and the tab chosen at the time of
                            // the response.
                            b.putInt("from", 2);
                            b.putString("phone", getString(et_name));
                            b.putString("userTypeCode", userType);
                            openActivity(NewPhoneCodeActivity.class, b);
                        } else {
                            String tipString = JSONUtil.getTipString(result);
                            // 11006: phone number not registered yet
                            if (tipString != null && tipString.equals("11006")) {
                                // This code already runs on the UI thread, so runOnUiThread runs
                                // the dialog at once instead of queueing it.
                                runOnUiThread(() -> showRegisterDialog(JSONUtil.getMessage(result)));
                            } else {
                                // Any other failure, including a null tip string, shows the
                                // server's message as a short toast.
                                ToastUtils.showShort(JSONUtil.getMessage(result));
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Uses the server message as the dialog body. The confirm button opens the registration page
     * in WebViewActivity, and both buttons cancel the dialog.
     */
    private void showRegisterDialog(String content) {
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, content,
                (dialog1, confirm) -> {
                    if (confirm) {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", "https" + "://" + "iam.register.example:9010" + "/snackbar/package/portal/selfcareregister/index.html");
                        startActivity(intent);
                        dialog1.cancel();
                    } else {
                        dialog1.cancel();
                    }
                });
        dialog.setTitle("温馨提示");
        dialog.setPositiveButton("去注册");
        dialog.setNegativeButton("取消");
        dialog.show();
    }
}
