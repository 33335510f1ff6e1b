/*
 * Lets the user close their electronic account from a one-row settings list. Tapping the row opens
 * a confirm dialog, and confirming requests an SMS code for the stored member number with scene
 * "CA". The reply may be AES-encrypted, so it is decrypted with OkHttp3Util.decryptBytes, falling
 * back to the raw text. A successful reply opens RechargeCodeActivity with the business and OTP
 * order numbers, so the code can be entered there.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.NewAccount.activity.RechargeCodeActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AccountManageActivity extends BaseActivity {
    private ListView listView;
    private NewMySettingAdapter adapter;
    /**
     * The list has this single entry, so the item listener ignores position and every tap leads to
     * the confirm dialog.
     */
    private String[] name = {"注销电子账户"};
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        initBarBack();
        setTitle("电子账户管理");
        init();
        getNetUtil();
    }

    /**
     * Only the positive "销户" button sends the SMS request; a negative answer does nothing.
     */
    private void shopTip() {
        CommomDialog commomDialog = new CommomDialog(AccountManageActivity.this, R.style.dialog, "是否确认注销电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm)
                    getNetUtilCode();
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("销户");
        commomDialog.show();//show dialog
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewMySettingAdapter(this, name, null, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                shopTip();
            }
        });
    }
    /**
     * 发送验证码
     */
    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();
        // The member number is the value saved under "account_memberNo" in SpUtil.
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("scene", "CA");
        OkHttp3Util.doPostkey(AccountManageActivity.this, UrlUtils.THIRD_ACCOUNT_SEND_SMS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, while decryption, parsing and
                // navigation all run on the UI thread.
                final String res = response.body().string();
                AccountManageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String res1 = null;
                        try {
                            // Decryption failures are printed and swallowed; together with the
                            // empty check below, a plaintext reply is still parsed as it is.
                            res1 = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(res1))
                            res1 = res;
                        LogUtil.showLog(res1);
                        // On success the bundle carries from = 4 plus businessNo and otpOrderNo
                        // from the parsed data; if the data does not parse to an item, nothing
                        // happens.
                        if (JSONUtil.isStatus(res1)) {
                            SendSmsPayItem item = new Gson().fromJson(JSONUtil.getData(res1), SendSmsPayItem.class);
                            if (item != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 4);
                                bundle.putString("businessNo", item.getBusinessNo());
                                bundle.putString("otpOrderNo", item.getOtpOrderNo());
                                openActivity(RechargeCodeActivity.class, bundle);
                                showToast("验证码发送成功");
                            }
                        } else {
                            // On a failed status, the server's message is shown as a toast.
                            showToast(JSONUtil.getMessage(res1));
                        }
                    }
                });
            }
        });
    }
    private void getNetUtil() {

    }
}
