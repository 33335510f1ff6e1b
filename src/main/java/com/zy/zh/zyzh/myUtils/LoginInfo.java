/*
 * Holds the logged-in user for the process and wraps the shared-preference reads and writes around
 * login state. The user lives in a static field, so every instance sees the same user. The
 * constructor loads it from the "logininfo" preference through DesUtil.decode and Gson, and
 * saveUserInfo replaces it. getInstance creates one instance lazily, close drops it, and refresh
 * then recreates it, which reloads the user from storage. cancelLogin logs out by clearing
 * preferences while carrying over a chosen set of keys, and the isFirst-style methods are one-shot
 * flags.
 */
package com.zy.zh.zyzh.myUtils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.Util.DesUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SaveMsgUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.application.MyApp;

public class LoginInfo {
    /**
     * Static, so the constructor and saveUserInfo overwrite it for every holder of any LoginInfo
     * instance.
     */
    private static UserItem userItem;
    private static LoginInfo loginInfo;

    /**
     * 单例获取
     */
    public static LoginInfo getInstance(Context context) {
        // Only the first call, or the first after close, builds the instance; later calls ignore
        // the context argument.
        if (loginInfo == null) {
            loginInfo = new LoginInfo(context);
        }
        return loginInfo;
    }

    /**
     * Read-and-clear flag: returns the stored value and writes false when it was true, so it
     * reports true at most once until the key is set again. The following isFirst-style methods
     * repeat this pattern with their own keys.
     */
    public boolean isFirst() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FIRST_START);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FIRST_START, false);
        }
        return isFirst;
    }

    public boolean isFirstHome() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.ONE_HOME);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.ONE_HOME, false);
        }
        return isFirst;
    }

    public boolean isFirstBANSHI() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.ONE_BANSHI);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.ONE_BANSHI, false);
        }
        return isFirst;
    }


    public boolean isFirstOpenDoor() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FIRST_OPEN_DOOR);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FIRST_OPEN_DOOR, false);
        }
        return isFirst;
    }

    public boolean isFirst_zwfw() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FIRST_START_ZWFW);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FIRST_START_ZWFW, false);
        }
        return isFirst;
    }

    public boolean isFirst_zwfw_home() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FIRST_START_ZWFW_HOME);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FIRST_START_ZWFW_HOME, false);
        }
        return isFirst;
    }

    public boolean isFirst_all_top() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FIRST_START_ALL_TOP);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FIRST_START_ALL_TOP, false);
        }
        return isFirst;
    }

    public boolean isFirst_all() {
        boolean isFirst = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FIRST_START_ALL);
        if (isFirst) {
            SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FIRST_START_ALL, false);
        }
        return isFirst;
    }

    /**
     * Same pattern under the literal key "isgetFirst", which has no constant in
     * SharedPreferanceKey.
     */
    public boolean isgetFirst() {
        boolean isFirst = SpUtil.getInstance().getBoolean("isgetFirst");
        if (isFirst) {
            SpUtil.getInstance().savaBoolean("isgetFirst", false);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Also reassigns the static userItem, so calling this constructor directly reloads the user
     * for all callers. A null parse result is replaced by an empty UserItem, so userItem is
     * non-null after construction.
     */
    public LoginInfo(Context context) {
        String uString = SpUtil.getInstance().getString("logininfo");
        Gson gson = new Gson();
        userItem = gson.fromJson(DesUtil.decode(uString), UserItem.class);
        if (userItem == null) {
            userItem = new UserItem();
        }
    }

    /**
     * Stores the encoded raw JSON and parses the same string into userItem. Passing "", as
     * cancelLogin does, makes Gson return null, so isLogin and isAutoLogin then report false and
     * getUser falls back to a new UserItem.
     */
    public void saveUserInfo(String str, Context context) {
        SpUtil.getInstance().savaString("logininfo", DesUtil.encode(str));
        Gson gson = new Gson();
        userItem = gson.fromJson(str, UserItem.class);
        SaveMsgUtil.updateLocalInfo(userItem, context);
    }

    /**
     * 保存账号和密码
     */
    public void saveLoginInfo(String account, String password) {
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACCOUNT, account);
        SpUtil.getInstance().savaString("password", password);
    }

    /**
     * Logged in means a user is held and its sysUserId is non-empty; isAutoLogin applies the same
     * test through StringUtil.
     */
    public boolean isLogin() {
        return userItem != null && !TextUtils.isEmpty(userItem.getSysUserId());
    }

    /**
     * Logout order: stop MyService, cancel all notifications, drop the user, snapshot the keys to
     * keep, clear the store, then write the snapshot back. The reads must come before clearCache,
     * or the kept values could not be restored.
     */
    public void cancelLogin(Context context) {
        LogUtil.showLog("unbindAlias=============================");
        context.stopService(new Intent(context, MyService.class));
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();

        saveUserInfo("", context);
        String account = SpUtil.getInstance().getString(SharedPreferanceKey.ACCOUNT);
        String act_password = SpUtil.getInstance().getString(SharedPreferanceKey.ACT_PASSWORD);
        boolean is_fingerprint = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_FINGERPRINT);
        boolean is_act_password = SpUtil.getInstance().getBoolean(SharedPreferanceKey.IS_ACT__PASSWORD);
        String RSAKEY = SpUtil.getInstance().getString(SharedPreferanceKey.RSA_AES_IMEI);
        String root_url = SpUtil.getInstance().getString(SharedPreferanceKey.ROOT_URL);
        String url_h5 = SpUtil.getInstance().getString(SharedPreferanceKey.URL_H5);
        String Advertising = SpUtil.getInstance().getString(SharedPreferanceKey.ADVERTISING);
        String Advertising_List = SpUtil.getInstance().getString(SharedPreferanceKey.ADVERTISING_LIST);
        // Blanks the account and the "password" key. The account is restored further down from the
        // snapshot, so only the password stays empty.
        saveLoginInfo("", "");
        SpUtil.getInstance().clearCache();
        SpUtil.getInstance().savaString(SharedPreferanceKey.ROOT_URL, root_url);
        SpUtil.getInstance().savaString(SharedPreferanceKey.ADVERTISING, Advertising);
        SpUtil.getInstance().savaString(SharedPreferanceKey.ADVERTISING_LIST, Advertising_List);
        SpUtil.getInstance().savaString(SharedPreferanceKey.URL_H5, url_h5);
        // CID is written from Constant.CID, not restored from its earlier stored value.
        SpUtil.getInstance().savaString(SharedPreferanceKey.CID, Constant.CID);
        SpUtil.getInstance().savaString(SharedPreferanceKey.RSA_AES_IMEI, RSAKEY);
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACCOUNT, account);
        SpUtil.getInstance().savaString("toke", null);
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACT_PASSWORD, act_password);
        SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_FINGERPRINT, is_fingerprint);
        SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_ACT__PASSWORD, is_act_password);
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACT_TMP_PASSWORD, "");
        //清除账户信息
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACCOUNT_ID, "");
        SpUtil.getInstance().savaString(SharedPreferanceKey.CARD_NO, "");
        SpUtil.getInstance().savaString(SharedPreferanceKey.BANK_NAME, "");
        SpUtil.getInstance().savaString(SharedPreferanceKey.USER_CENTER_ID, "");
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACC_TYPE, "");
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACC_FLAG, "");
        // Sent last, so receivers of "log_out" see storage that has already been cleared.
        MyApp.getApplication().sendBroadcast(new Intent("log_out"));
    }

    /**
     * Copies an account-open result into preferences, with flags stored as booleans and
     * identifiers as strings; IS_USER receives the userReal flag.
     */
    public void saveAccountInfo(AccountOpenItem item) {
        SpUtil.getInstance().savaBoolean(SharedPreferanceKey.JZB_MEMBER_NO, item.getJzbMember());
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACCOUNT_MEMBER_NO, item.getPayMemberNo());
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACCOUNT_THIRD_ACCTID, item.getThirdAcctNo());
        SpUtil.getInstance().savaString(SharedPreferanceKey.ACCOUNT_PHONE, item.getThirdAccBindPhone());
        SpUtil.getInstance().savaBoolean(SharedPreferanceKey.ACCOUNT_STATUS, item.getThirdAcc());
        SpUtil.getInstance().savaBoolean(SharedPreferanceKey.IS_USER, item.getUserReal());
    }

    /**
     * Never returns null. A missing user yields a new empty UserItem that is not stored back, so
     * changes made to it are not kept.
     */
    public UserItem getUser() {
        UserItem user = userItem;
        if (user == null) {
            LogUtil.showLog("useritem is null");
            user = new UserItem();
        }
        return user;
    }

    public boolean isAutoLogin() {
        return userItem != null && !StringUtil.isEmpty(userItem.getSysUserId());
    }

    public String getAccount() {
        return SpUtil.getInstance().getString(SharedPreferanceKey.ACCOUNT);
    }

    public String getRealPassword() {
        return SpUtil.getInstance().getString("password");
    }

    /**
     * Drops only the singleton; the static userItem keeps its value until another instance is
     * constructed.
     */
    public void close() {
        loginInfo = null;
    }

    /**
     * Rebuilds and reloads only if close was called first; otherwise getInstance returns the
     * existing instance unchanged.
     */
    public static void refresh(Activity context) {
        loginInfo = getInstance(context);
    }

}
