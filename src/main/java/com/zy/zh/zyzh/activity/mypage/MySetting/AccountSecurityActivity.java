/*
 * Shows the account-and-password security screen: a three-row list whose taps open a logout
 * confirmation, a phone-change verification screen, or a password-change screen. The helpers below
 * chain network calls, each handled through a callback on the UI thread: getFaceState(int) saves
 * the identity record, updates the stored user name, and then calls queryApplyStatus.
 * queryApplyStatus checks the account and, when a pay password exists and type is 1, calls the
 * String overload getFaceState, which requests camera permission and opens face verification.
 * Values pass between these steps through SpUtil keys such as "ori_oriName",
 * "ori_idcode_idcartnum" and "account_setPayPwd", so the later steps read what the earlier ones
 * wrote.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewModifyPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.paila.PailaLogoutActivity;
import com.zy.zh.zyzh.paila.PailaLogoutVerifyActivity;
import com.zy.zh.zyzh.paila.PailaRevisePasswordActivity;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AccountSecurityActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Row labels, in the order the click switch expects: index 0 logout, 1 phone change, 2
     * password change. getNetUtilStatus overwrites element 0 and then asks the adapter to redraw,
     * but the switch still routes by position, so row 0 keeps opening the logout dialog whatever
     * its label says.
     */
    private String[] name = {"注销账号", "修改手机号", "修改密码"};
    private NewMySettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        initBarBack();
        setTitle("账户与密码安全");
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same name array is handed to the adapter, with null as the third argument and true
        // as the fourth.
        adapter = new NewMySettingAdapter(this, name, null, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The view id and 2500 go to the tap throttle, and a false result drops the tap,
                // so a quick second tap cannot open a screen twice.
                if (!Utils.isFastClick(view.getId(), 2500)) {
                    return;
                }
                switch (position) {
                    case 0:
                        showDialog();
                        break;
                    case 1:
                        // The empty string and 2 are passed to the companion startUp of the
                        // verification screen.
                        PailaLogoutVerifyActivity.Companion.startUp(AccountSecurityActivity.this, "", 2);
                        break;
                    case 2:
                        openActivity(PailaRevisePasswordActivity.class);
                        break;
                }
            }
        });
    }

    private void showDialog() {
        // The positive button gets the cancel text and the negative button gets the confirm-logout
        // text. This matches the listener, which only cancels on confirm and opens the logout
        // screen on any other close.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "1、账号注销后您将无法继续使用该账号进行登录；\n" +
                "2、您账号的个人资料和历史信息都将无法找回；", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.cancel();
                } else {
                    Intent intent = new Intent(AccountSecurityActivity.this, PailaLogoutActivity.class);
                    startActivity(intent);
                }
            }
        }, false);
        dialog.setPositiveButton("取消");
        dialog.setNegativeButton("确认注销");
        dialog.show();
    }

    //去开通对话框
    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }


    /**
     * Asks the server for the registration status of the phone stored under "account". Status "0"
     * only shows a toast, "1" and "2" relabel row 0 as set or change login password, and any other
     * value changes nothing.
     */
    private void getNetUtilStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", SpUtil.getInstance().getString("account"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.FIND_PHONE_STATUS, map, false, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    String status = JSONUtil.getStatus(JSONUtil.getData(result));
                    switch (status) {
                        case "0":
                            showToast("该手机号未注册，请先注册");
                            break;
                        case "1":
                            name[0] = "设置登录密码";
                            adapter.notifyDataSetChanged();
                            break;
                        case "2":
                            name[0] = "修改登录密码";
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            break;

                    }
                } else {
                    OkHttp3Util.closePd();
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Shown by queryApplyStatus when "account_setPayPwd" is not "1". Confirming opens the
     * pay-password setup screen.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * Fetches the face-identity record. The callbacks arrive off the main thread, so every view or
     * toast work is posted through runOnUiThread.
     */
    private void getFaceState(final int type) {
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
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
                // The body is read on the network thread, before the hop to the UI thread, so the
                // Runnable only gets the finished string.
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            FaceIdentityItem faceItem = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if (faceItem != null) {
                                try {
                                    //1:验证成功, 0:验证失败
                                    if (faceItem.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        //证件号码
                                        SpUtil.getInstance().savaString("idcode_idcartnum", faceItem.getCardNum());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceItem.getOriCardNum());
                                        //证件姓名
                                        SpUtil.getInstance().savaString("idcode_userName", faceItem.getName());
                                        SpUtil.getInstance().savaString("ori_oriName", faceItem.getOriName());
                                        // The stored user's name is replaced with the original
                                        // name from the record and the user is saved again, so
                                        // other screens reading LoginInfo see the verified name.
                                        UserItem userItem = LoginInfo.getInstance(AccountSecurityActivity.this).getUser();
                                        userItem.setName(faceItem.getOriName());
                                        LoginInfo.getInstance(AccountSecurityActivity.this).saveUserInfo(new Gson().toJson(userItem), AccountSecurityActivity.this);
                                        // The int type is passed on unchanged; with 1,
                                        // queryApplyStatus goes on to the String overload of
                                        // getFaceState.
                                        queryApplyStatus(type);
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        SkipBoundaryUtil.showIdentityDialog(AccountSecurityActivity.this);
                                    }
                                } catch (Exception e) {
                                    SkipBoundaryUtil.showIdentityDialog(AccountSecurityActivity.this);
                                }
                            } else {
                                SkipBoundaryUtil.showIdentityDialog(AccountSecurityActivity.this);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * Queries the account info with frontChannel=0 and decides the next step: set a pay password,
     * open face verification, change the pay password, or offer to open an account.
     */
    private void queryApplyStatus(final int type) {
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // The response is tried as AES ciphertext with the shared key bytes.
                            // If decryption throws or yields an empty string, the raw body is used
                            // instead, so a plain JSON reply still parses.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        if (JSONUtil.isStatus(result)) {
                            // The raw data part is cached under "account_member_INFO" before
                            // parsing, so it is stored even if Gson returns null.
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(result));
                            AccountOpenItem openItem = new Gson().fromJson(JSONUtil.getData(result), AccountOpenItem.class);
                            if (openItem != null) {
                                LoginInfo.getInstance(AccountSecurityActivity.this).saveAccountInfo(openItem);
                                // Read right after saveAccountInfo, so any value that call stores
                                // for "account_setPayPwd" is the one checked. Only the exact
                                // string "1" counts as having a pay password.
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    // Example: getFaceState(1) reaches this with type 1 and calls
                                    // getFaceState("2"), which opens face verification with type
                                    // "2". Any other type opens the pay-password change screen
                                    // directly.
                                    if (type == 1) {
                                        getFaceState("2");
                                    } else {
                                        openActivity(NewModifyPayPassWordActivity.class);
                                    }
                                } else {
                                    showCustomizeDialog();
                                }
                            }

                        } else {
                            // Tip code "1508" is the one case that offers to open an electronic
                            // account; every other failure only shows the server message.
                            if (JSONUtil.getTipString(result).equals("1508")) {
                                shopBankTipOpen();
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        }
                    }
                });
            }
        });
    }

    //去开通对话框
    private void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * Overloads the int version by parameter type. This one needs camera permission, requested
     * with code 66, before it fetches the face record and opens the face verification screen.
     */
    private void getFaceState(final String type) {
        PermissionCheckUtil.checkCameraPermiss(context, 66, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                // Both callbacks compare against 66, so results for other request codes are
                // ignored.
                if (requestCode == 66) {
                    OkhttpUtils.getInstance(AccountSecurityActivity.this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
                        @Override
                        public void Ok(String result) {
                            if (JSONUtil.isStatus(result)) {
                                FaceIdentityItem faceItem = new Gson().fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                                //1:验证成功, 0:验证失败
                                if (faceItem != null) {
                                    // Only a status-1 record refreshes the stored names and card
                                    // number. Otherwise the values already in SpUtil are kept.
                                    if (faceItem.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                                        //证件姓名
                                        SpUtil.getInstance().savaString("idcode_userName", faceItem.getName());
                                        SpUtil.getInstance().savaString("ori_oriName", faceItem.getOriName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceItem.getOriCardNum());
                                    }
                                }

                                // The screen opens whenever the call succeeds, even when faceItem
                                // is null or its status is not 1. In that case the bundle carries
                                // whatever name and card number an earlier call stored, which may
                                // be empty.
                                Bundle bundle = new Bundle();
                                // Only "3" is passed through; every other value, including "2"
                                // from queryApplyStatus, becomes "2".
                                if ("3".equals(type)) {
                                    bundle.putString("type", "3");
                                } else {
                                    bundle.putString("type", "2");
                                }
                                bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                openActivity(NewIdentityFaceActivity.class, bundle);
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        }

                        @Override
                        public void No(Exception exception) {

                        }
                    });
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66) {
                    ((BaseActivity) context).showToast(context.getResources().getString(R.string.permission_camera));
                }
            }
        });
    }

    /**
     * Asks the server to send a verification code to the stored phone, with type as the method
     * field. The true flag goes with closePd being called on both paths.
     */
    private void getCode(String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", SpUtil.getInstance().getString("account"));
        map.put("method", type);
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭动画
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
                        //关闭动画
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle bundle = new Bundle();
                            // On success the code-entry screen opens with from=4 and the same
                            // phone number the code was sent to.
                            bundle.putInt("from", 4);
                            bundle.putString("phone", SpUtil.getInstance().getString("account"));
                            openActivity(NewPhoneCodeActivity.class, bundle);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
