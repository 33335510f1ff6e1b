/*
 * Entry screen with two rows. The first shows a warning dialog and, on confirmation, opens a fixed
 * admin page in WebViewActivity. The second checks the saved is_idcode_user flag. When the flag is
 * set, it posts the staff-list query and hands the response data to SchoolRegisterSelectActivity;
 * otherwise it shows the identity dialog and sends no request.
 */
package com.zy.zh.zyzh.school.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

public class SchoolPlatflamActivity extends BaseActivity {

    private RelativeLayout relative1;
    private RelativeLayout relative2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_platflam);
        setTitle("复学登记");
        initBarBack();
        init();
    }

    private void init() {
        relative1 = getRelativeLayout(R.id.relative1);
        relative2 = getRelativeLayout(R.id.relative2);
        relative1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                shopTip();
            }
        });
        relative2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                    getNetUtil();
                } else {
                    HomePageClickUtil.showIdentityDialog(SchoolPlatflamActivity.this);
                }
            }
        });
    }

    private void getNetUtil() {
        // Posts without parameters. On success, the data part of the response goes on unparsed
        // under the key data; otherwise the server's message is shown.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_STAFF_LIST, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", JSONUtil.getData(json));
                    openActivity(SchoolRegisterSelectActivity.class, bundle);
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception error) {

            }
        });
    }

    private void shopTip() {
        CommomDialog dialog = new CommomDialog(SchoolPlatflamActivity.this, R.style.dialog,
                "此功能仅供学校负责人使用\n其他人请勿填写！",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirmation opens the page; any other close does nothing here.
                        if (confirm) {
                            Bundle bundle = new Bundle();
                            // The page address is fixed in code and passed to WebViewActivity
                            // under the key url.
                            bundle.putString("url", "https://school-portal.example/static/school/code/admin.html");
                            openActivity(WebViewActivity.class, bundle);
                        }
                    }
                });
        dialog.setNegativeButton("返回");
        dialog.setPositiveButton("我是学校负责人");
        dialog.show();
    }
}
