/*
 * Shows the app's about screen: the installed version name, plus rows for an app description, a
 * customer-service phone, an update check and a web page whose address comes from a string
 * resource. init wires up the rows and starts two requests whose replies arrive asynchronously.
 * The latest-version reply fills item and isLatestVersion and toggles a red dot. The customer-info
 * reply fills infoBean and decides which rows are visible. onClick later reads that shared state,
 * so the description, phone and update rows act on whatever has arrived by the time they are
 * tapped.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.VersionItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Update.UpdateManager;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.Util.gson.GsonUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.AppDecActivity;
import com.zy.zh.zyzh.newversion.bean.AppCustomerInfoBean;
import com.zy.zh.zyzh.view.PhoneDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relative1,relative2,relative3,relative4;
    private TextView tv_top_code;
    private TextView tv_code;
    private TextView line1;
    private TextView line2;
    private TextView tv_phone;
    /**
     * Latest-version data from the server; stays null until the version reply succeeds.
     */
    VersionItem item;
    private ImageView image_red;
    /**
     * Starts false, so a tap on the update row before the version reply arrives goes to the update
     * branch rather than to the "already latest" toast.
     */
    private boolean isLatestVersion = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initBarBack();
        setTitle("关于");
        init();
    }
    private void init() {
        relative1 = getRelativeLayout(R.id.relative1);
        relative2 = getRelativeLayout(R.id.relative2);
        relative3 = getRelativeLayout(R.id.relative3);
        relative4 = getRelativeLayout(R.id.relative4);
        line1 = getTextView(R.id.line1);
        line2 = getTextView(R.id.line2);
        image_red = getImageView(R.id.image_red);
        tv_top_code = getTextView(R.id.tv_top_code);
        tv_phone = getTextView(R.id.tv_phone);
        tv_top_code.setText("版本：V" + VersionUtil.getVersionName(this));
        tv_code = getTextView(R.id.tv_code);
        tv_code.setText("V" + VersionUtil.getVersionName(this));
        relative1.setOnClickListener(this);
        relative2.setOnClickListener(this);
        relative3.setOnClickListener(this);
        relative4.setOnClickListener(this);
        // Both requests are sent only after the views are looked up, because their callbacks write
        // into tv_phone, the row views, the dividers and image_red.
        getNetUtil();
        getCustomerInfo();
    }
    @Override
    public void onClick(View v) {
        // Taps are handled only when Utils.isFastClick returns true for this view id; otherwise
        // the click is dropped.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.relative1:
                Bundle bundle = new Bundle();
                // The description is passed under "content" only when customer info has arrived
                // with non-empty content; otherwise AppDecActivity opens with an empty bundle.
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getContent()))
                    bundle.putString("content", infoBean.getContent());
                openActivity(AppDecActivity.class, bundle);
                break;
            case R.id.relative2:
                // The phone row does nothing until the customer-info reply has put a number into
                // tv_phone.
                if (TextUtils.isEmpty(tv_phone.getText().toString().trim()))
                    return;
                PhoneDialog paySubmitDialog = new PhoneDialog(this, R.style.dialog, getString(tv_phone), new PhoneDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            callPhone(getString(tv_phone).trim());
                        }
                    }
                });
                paySubmitDialog.show();
                break;
            case R.id.relative3:
                if (isLatestVersion)
                    showToast("已经是最新版本");
                else {
                // If item is still null, or building or starting the update throws, the exception
                // is caught and the tap has no visible effect.
                try {
                    UpdateManager um = new UpdateManager(this, item.getVerUrl(), getResources().getString(R.string.app_name) + ".apk", "about", item.getVerDescribed());
                    // A verForceUpdate of "1" marks the update as forced, and the server's version
                    // number is passed to UpdateManager for its own check.
                    um.checkUpdate(item.getVerForceUpdate().equals("1"), item.getVerNumber(), this);
                } catch (Exception e) {
                }
            }
                break;
            case R.id.relative4:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", getResources().getString(R.string.app_app_secreate));
                openActivity(WebViewActivity.class, bundle1);
                break;
        }
    }
    /**
     * Opens the dialer with the number filled in rather than placing the call; hyphens are removed
     * first, so "0371-1234567" becomes "tel:03711234567".
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number.replace("-", ""));
        intent.setData(data);
        startActivity(intent);
    }
    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.VERSION_LAST, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AboutUsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread, and only the resulting string
                // is handed to the UI thread, where the views are changed.
                final String res = response.body().string();
                AboutUsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress indicator is closed on both the failure path and the
                        // response path.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            item = new Gson().fromJson(JSONUtil.getData(res), VersionItem.class);
                            try {
                            // Versions are compared as integers after removing dots: installed
                            // "1.2.3" gives 123 and server "1.3.0" gives 130, so 123 < 130 marks
                            // an update as available and shows the red dot.
                            if (Integer.parseInt(VersionUtil.getVersionName(AboutUsActivity.this).replace(".", "")) < Integer.parseInt(item.getVerNumber().replace(".", ""))) {
                                isLatestVersion = false;
                                image_red.setImageResource(R.drawable.my_page_message_red);
                            }
                            else {
                                isLatestVersion = true;
                                image_red.setImageBitmap(null);
                            }
                            }catch (Exception e){
                                isLatestVersion = true;
                                image_red.setImageBitmap(null);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }
    private AppCustomerInfoBean infoBean;
    /**
     * Fills infoBean and sets row visibility from it; an empty reply returns early and leaves the
     * rows as the layout defines them, and a failed request is ignored.
     */
    private void getCustomerInfo() {
        Map<String, String> map = new HashMap<>();
        OkhttpUtils.getInstance(this).doPost(UrlUtils.APP_CUSTOMER_INFO, null, false, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (TextUtils.isEmpty(res))
                    return;
                infoBean = GsonUtils.GsonToBean(JSONUtil.getData(res), AppCustomerInfoBean.class);
                if (infoBean != null){
                    // The phone row and its divider appear only when a phone is present, status is
                    // "1" and position is anything but "2".
                    if (!TextUtils.isEmpty(infoBean.getPhone()) && "1".equals(infoBean.getStatus()) && !"2".equals(infoBean.getPosition())){
                        tv_phone.setText(infoBean.getPhone());
                        relative2.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    }else {
                        relative2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(infoBean.getContent())) {
                        relative1.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                    } else {
                        relative1.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                }else{
                    relative1.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    relative2.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                }
            }
            @Override
            public void No(Exception arg0) {
            }
        });
    }
}
