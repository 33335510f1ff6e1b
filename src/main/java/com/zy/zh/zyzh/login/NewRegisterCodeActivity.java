/*
 * Runs the registration screen that sends an SMS code to a new phone number, reusing the login
 * layout with a new heading and the phone-click link hidden. A send tap checks that the number is
 * non-empty and valid and that the agreement box is ticked. If all pass, it records the tap and
 * calls getNetUtilStatus to ask whether the number is already registered. Only status "0" goes on
 * to getCode("1"), whose success opens NewPhoneCodeActivity with from=3. Callbacks hop to the UI
 * thread through runOnUiThread before touching views. The close icon finishes every screen
 * registered with LoginActivityCollector.
 */
package com.zy.zh.zyzh.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewRegisterCodeActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_phone, tv_tips, tv_send, tv_phone_click;
    private EditTextWithDel et_name;
    private CheckBox checkBox;
    private View divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as NewLoginCodeActivtity; init changes the heading text and hides the
        // elements used only for login.
        setContentView(R.layout.activity_new_login_code);
        LoginActivityCollector.addActivity(this);
        init();
        ImageView backImg = (ImageView) findViewById(R.id.image_back);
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
                // Closes every activity added to LoginActivityCollector, including this one and
                // any login screen beneath it, instead of only this screen.
                LoginActivityCollector.finishAll();
            }
        });
    }

    private void init() {
        divider = findViewById(R.id.divider);
        divider.setVisibility(View.GONE);
        tv_phone_click = getTextView(R.id.tv_phone_click);
        tv_phone = getTextView(R.id.tv_phone);
        ZyzhTextUtils.setTextBold(tv_phone);
        tv_tips = getTextView(R.id.tv_tips);

        // The tips line is forced visible because it carries the agreement link below.
        tv_tips.setVisibility(View.VISIBLE);

        tv_phone.setText("注册");

        // Hides the phone-click link that this shared layout shows on other screens.
        tv_phone_click.setVisibility(View.GONE);

        tv_send = getTextView(R.id.tv_send);

        et_name = (EditTextWithDel) findViewById(R.id.et_name);
        tv_send.setOnClickListener(this);

        checkBox = findViewById(R.id.checkbox);
        // Unticked on every create, so the user must tick the box before each fresh attempt here.
        checkBox.setChecked(false);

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
        // The link and its background cover offset 22 through the end of the resource string. The
        // string must be at least 22 characters long, or setSpan throws.
        spannableString.setSpan(clickable, 22, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 22, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_tips.setText(spannableString);
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same adapter as in the login screen: it turns a listener into a span drawn in blue_deep with
     * no underline.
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

    @Override
    public void onClick(View v) {
        // Only tv_send is handled; taps on any other view id match no case and do nothing.
        switch (v.getId()) {
            case R.id.tv_send:
                if (getString(et_name).isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(et_name))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // Unlike the login screen, an unticked box shows a toast and stops here; there is
                // no dialog offering to tick it.
                if (!checkBox.isChecked()) {
                    showToast(getResources().getString(R.string.app_login_phone_tips));
                    return;
                }
                // The second argument "3" differs from the login screen's "2" in the same call, so
                // this tap is recorded separately.
                HomePageClickUtil.setLogin(NewRegisterCodeActivity.this, getString(et_name), "3", "2", "0");
                getNetUtilStatus();
                break;
        }
    }


    /**
     * Acts as a gate before sending a code: it posts the phone to FIND_PHONE_STATUS with the flag
     * false and reads a status from the response's data object.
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            // A status value that matches none of the cases falls through the
                            // switch silently, so no toast appears and no code is requested.
                            String status = JSONUtil.getStatus(JSONUtil.getData(result));
                            // "0": not registered yet; "1"/"2": already registered
                            switch (status) {
                                case "0":
                                    getCode("1");
                                    break;
                                case "1":
                                case "2":
                                    showToast("手机号已注册");
                                    break;
                            }
                        } else {
                            // The success path does not close the progress dialog here; for status
                            // "0" the getCode callback closes it.
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }

                    }
                });
            }
        });
    }


    /**
     * The one shown caller passes "1". The value goes into the "method" form field alongside the
     * phone in the CODE_BY_PHONE request.
     */
    private void getCode(final String method) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(et_name));
        map.put("method", method);
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, map, true, new Callback() {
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
                        // Closed before either branch so that neither the success navigation nor
                        // the error toast leaves a progress dialog showing.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle b = new Bundle();
                            // from=3 marks the registration path (the login screen sends 2).
                            // Unlike login, no userTypeCode extra is added.
                            b.putInt("from", 3);
                            b.putString("phone", getString(et_name));
                            openActivity(NewPhoneCodeActivity.class, b);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
