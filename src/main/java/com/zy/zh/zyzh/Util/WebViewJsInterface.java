/*
 * Connects JavaScript in a web page to the host activity. Each @JavascriptInterface method either
 * returns stored login, identity, account or device data as a string, or starts native work such
 * as face verification, QR scanning, file picking, downloads, sharing and payments. Bridge calls
 * can arrive off the main thread, so UI work is moved with runOnUiThread or posted to one of two
 * Handlers; many payment entries chain a handler message into getFaceState(int), then
 * getNetUtil_Pay, which picks the target screen from an integer code. Results go back by loading
 * javascript: URLs or evaluating script on the web view, so setWebView must be called first.
 * Shared state is the activity, the web view, one password popup, the latest photo dialog
 * fragment, and the page address that gates the two key-based methods. Several getters read SpUtil
 * values that the identity and account lookups here also write, so they can be stale or empty
 * until such a lookup has succeeded.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.pasc.business.ewallet.callback.OnPayListener;
import com.pasc.business.ewallet.openapi.PASCPay;
import com.pasc.lib.keyboard.PwdKeyBoardListener;
import com.pasc.lib.keyboard.PwdKeyboardView;
import com.pasc.lib.pay.common.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.videogo.util.MediaScanner;
import com.wintone.smartvision_bankCard.ScanCamera;
import com.evvilio.xyhunionpay.part_unionpay.activity.UPayWebActivity;
import com.evvilio.xyhunionpay.part_unionpay.entity.XYHPayOrderEntity;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.App.Share;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.Item.AliOrderInfoItem;
import com.zy.zh.zyzh.Item.DeviceInfoItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.WebFaceInfoItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AACamera;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.activity.Camera1Activity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.WebView1Activity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentCodeActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayStateActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.StructureListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.beas.XYHOrderBean;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPublishActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.imp.DownLoadImp;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.PopNoRecordProxy;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;
import com.zy.zh.zyzh.view.zxing.encoding.EncodingHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：JS提供给H5的方法
 */

public class WebViewJsInterface {

    /**
     * Receives the JavaScript callbacks putPasswordInfo, thirdClose, getAppIdentityAuthInfo and
     * zdbToJkzk. It stays null until setWebView is called, so setWebView must run before any of
     * those paths fire.
     */
    private WebView webView;
    /**
     * Host activity given to the constructor. Every screen launch, toast, dialog, permission
     * request and UI-thread hop in this class goes through it.
     */
    private BaseActivity activity;
    /**
     * One popup shared by showPassPop1 and showHealthPassPop1. Each call replaces the reference,
     * so closeHealthPassPop, the back-key and close handlers, and closeOrder all act on whichever
     * password popup was built last.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the photo dialog most recently created by a showPhotoDialog variant or by ImageFile.
     * ImageFile reuses it when one exists, so the camera path it records lands on that same
     * instance.
     */
    public Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Address of the page that the web view last started to load, set on the UI thread by the
     * activity's WebViewClient.
     */
    private volatile String pageUrl = "";

    /**
     * Only stores the activity. The web view and the page address arrive later through setWebView
     * and setPageUrl, and the Handler fields are created here too, during construction.
     */
    public WebViewJsInterface(BaseActivity activity) {
        this.activity = activity;
        Log.d("WebViewActivity", "onCreate: 测试");
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Because the field is volatile, a bridge call running on another thread sees the latest
     * address written by the UI thread without any locking.
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** Whether the page last started is one of the app's own server, which may use the account key. */
    private boolean isOwnPage() {
        // ROOT_URL must be followed by a slash, so an address that only shares the first
        // characters does not match, for example ROOT_URL followed by ".x". The empty starting
        // value never matches, so the key methods refuse every call until the first page has
        // started loading.
        return pageUrl.startsWith(UrlUtils.ROOT_URL + "/");
    }

    @JavascriptInterface
    public void openPhotoAlbum() {
        // 当js调用该方法时，打开相册
        ImgUtil.openAlbum(activity);
    }

    @JavascriptInterface
    public void startFaceRecognition(String data) {
        // Empty or null input returns at once, before any parsing.
        if (StringUtil.isEmpty(data)) {
            return;
        }
        LogUtil.showLog("data=" + data);
        // data must be a JSON object that Gson can map onto WebFaceInfoItem; its type, name,
        // document number and title are read through the getters below.
        WebFaceInfoItem item = new Gson().fromJson(data, WebFaceInfoItem.class);
        // An empty type falls back to verification type "4". Type "12" adds the extra argument
        // 1231, and any other type passes through unchanged. All three calls use request code 151,
        // so the result returns to the activity under that code; for example, {"type":"12"} ends
        // in a call with "12", 151 and 1231.
        if (TextUtils.isEmpty(item.getType())) {
            SkipBoundaryUtil.toFaceDetectForResult(activity, "4", item.getName(),
                    item.getDocumentNo(), item.getTitle(), 151);
        } else {
            if ("12".equals(item.getType())) {
                SkipBoundaryUtil.toFaceDetectForResult(activity, item.getType(), item.getName(), item.getDocumentNo(),
                        item.getTitle(), 151, 1231);
            } else {
                SkipBoundaryUtil.toFaceDetectForResult(activity, item.getType(), item.getName(), item.getDocumentNo(),
                        item.getTitle(), 151);
            }
        }
    }


    /**
     * 高级实名认证
     */
    @JavascriptInterface
    public void seniorAuth() {
        // The call goes on only when Utils.isFastClick(4) returns true. The same id 4 is also
        // passed by personalCertification and by both openIdentity overloads.
        if (!Utils.isFastClick(4)) {
            return;
        }
        // Camera permission is checked before the face screen opens. Both callbacks act only on
        // request code 66, so a callback for any other code is ignored.
        PermissionCheckUtil.checkCameraPermiss(activity, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 66) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "11");
                    // The name and ID number are attached only when a stored original name exists.
                    // getFaceState(int) writes both keys after a verified lookup, so before that
                    // the face screen receives only type "11".
                    if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                        bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                        bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                    }
                    // The screen is always opened with type "11", whether or not the stored
                    // identity was attached.
                    activity.openActivity(NewIdentityFaceActivity.class, bundle);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66){
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }


    /**
     * 高级实名认证(传入姓名和身份证号)
     */
    @JavascriptInterface
    public void personalCertification(String personInfo) {
        if (!Utils.isFastClick(4)) {
            return;
        }
        PermissionCheckUtil.checkCameraPermiss(activity, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 66) {
                    try {
                        // personInfo must be JSON with name and idNum. optString gives an empty
                        // string for a missing key, so a partial object still opens the screen
                        // with blank values, while malformed JSON only prints the stack trace and
                        // nothing opens.
                        JSONObject jsonObject = new JSONObject(personInfo);
                        String userName = jsonObject.optString("name");
                        String userIdCard = jsonObject.optString("idNum");
                        Bundle bundle = new Bundle();
                        // Uses the same type "11" as seniorAuth, but the identity comes from the
                        // page instead of from SpUtil.
                        bundle.putString("type", "11");
                        bundle.putString("UserName", userName);
                        bundle.putString("UserId", userIdCard);
                        activity.openActivity(NewIdentityFaceActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66){
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }


    /**
     * 他人代办--实名
     */
    @JavascriptInterface
    public void otherPeopleFaceAuth(String data) {
        // Uses fast-click id 24 and permission request code 121, which are separate from the other
        // identity entries.
        if (!Utils.isFastClick(24)) {
            return;
        }
        PermissionCheckUtil.checkCameraPermiss(activity, 121, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 121) {
                    // Empty data only logs and opens nothing. Otherwise the name and idNum go into
                    // the intent with type "10", and the screen's result returns to the activity
                    // under request code 0x3e9.
                    if (!StringUtil.isEmpty(data)) {
                        try {
                            JSONObject mObject = new JSONObject(data);
                            String userName = mObject.optString("name");
                            String userIdCard = mObject.optString("idNum");
                            Intent i = new Intent(activity, NewIdentityFaceActivity.class);
                            i.putExtra("type", "10");
                            i.putExtra("UserName", userName);
                            i.putExtra("UserId", userIdCard);
                            // Uses startActivityForResult directly rather than openActivity, so
                            // the face screen's result comes back to the host activity.
                            activity.startActivityForResult(i, 0x3e9);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.showLog("解析失败");
                        }
                    } else {
                        LogUtil.showLog("传参为空");
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 121) {
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }


    /**
     * H5传入客户端信息并打印
     */
    @JavascriptInterface
    public void getClient(String client) {
        Log.i("zyzh", "户端:" + client);
    }


    /**
     * 调用获取经纬度的方法
     **/
    @JavascriptInterface
    public String getArrayAddress() {
        // Returns whatever GPSWebUtils.getAddress supplies; nothing is computed or cached in this
        // class.
        return GPSWebUtils.getAddress();
    }


    /**
     * 是否登陆
     **/
    @JavascriptInterface
    public boolean isAutoLogin() {
        // Uses the activity as the context for LoginInfo, while the other user getters pass the
        // application.
        return LoginInfo.getInstance(activity).isAutoLogin();
    }

    /**
     * 登陆ID
     **/
    @JavascriptInterface
    public String getUserId() {
        LogUtil.showLog("调取getUserId");
        // Reads the system user ID from the user object LoginInfo holds.
        return LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
    }

    /**
     * 用户信息
     **/
    @JavascriptInterface
    public String getUser() {
        LogUtil.showLog("调取getUser");
        // Serialises the whole UserItem with Gson, so the page gets every field Gson writes, not
        // just the ID.
        return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
    }

    /**
     * 用户手机号
     **/
    @JavascriptInterface
    public String getPhone() {
        LogUtil.showLog("调取getPhone");
        // The phone number is stored under the key "account"; getDeviceInfo reads the same key.
        return SpUtil.getInstance().getString("account");
    }

    /**
     * 用户信息token
     **/
    @JavascriptInterface
    public String getToken() {
        // The token is stored under the key "toke"; getDeviceInfo reads the same key for its token
        // field.
        return SpUtil.getInstance().getString("toke");
    }

    /**
     * 用户信息imei
     **/
    @JavascriptInterface
    public String getImeI() {
        // The device ID comes from Utils.getDeciveId with the application context.
        return Utils.getDeciveId(MyApp.getApplication());
    }

    /**
     * 用户信息ver
     **/
    @JavascriptInterface
    public String getVer() {
        // Adds a prefix to the version name, so version 3.1 gives "android-3.1". getDeviceInfo
        // builds the same string for its ver field.
        return "android-" + VersionUtil.getVersionName(MyApp.getApplication());
    }

    @JavascriptInterface
    public void openLogin() {
        if (!Utils.isFastClick(3)) {
            return;
        }
        // Guarded by fast-click id 3; the login screen itself is opened by the activity.
        activity.openLoginActivity();
    }

    @JavascriptInterface
    public void openIdentity() {
        if (!Utils.isFastClick(4)) {
            return;
        }
        // Opens the identity information screen with no bundle and no permission check.
        activity.openActivity(NewIdentityInfoActivity.class);
    }

    @JavascriptInterface
    public void openIdentity(String key) {
        if (!Utils.isFastClick(4)) {
            return;
        }
        // An empty key opens the identity information screen directly. "1" opens it with type "1",
        // but only after camera permission is granted. Any other key does nothing.
        if (StringUtil.isEmpty(key)) {
            activity.openActivity(NewIdentityInfoActivity.class);
        } else {
            if ("1".equals(key)) {
                PermissionCheckUtil.checkCameraPermiss(activity, 66, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 66) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            activity.openActivity(NewIdentityInfoActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 66){
                            activity.showToast(activity.getResources().getString(R.string.permission_camera));
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                        }
                    }
                });
            }
        }
    }

    /**
     * 打开政府服务调用H5
     *
     * @param info
     */
    @JavascriptInterface
    public void openGovernmentDetail(String info) {
        // Guarded by fast-click id 5; both error branches show a toast instead of opening
        // anything.
        if (!Utils.isFastClick(5)) {
            return;
        }
        if (!StringUtil.isEmpty(info)) {
            LogUtil.showLog(info);
            // Gson returns null for empty input, and the null check turns that case into a toast.
            // The item's service name is passed on under the key typeName, not serviceName.
            GovernmentListItem item = new Gson().fromJson(info, GovernmentListItem.class);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("isSubscribe", item.getIsSubscribe());
                bundle.putString("starLevel", item.getStarLevel());
                bundle.putString("deptName", item.getDeptName());
                bundle.putString("forUser", item.getForUser());
                bundle.putString("typeName", item.getServiceName());
                activity.openActivity(GovernmentDetailActivity.class, bundle);
            } else {
                activity.showToast("传参有误，解析不出来");
            }
        } else {
            activity.showToast("传参不能为空");
        }
    }

    /**
     * H5获取行政区划
     */
    @JavascriptInterface
    public String getAreaCode() {
        // Falls back to a fixed default code when nothing is stored. The stored value is read
        // twice: once to test it and once to return it.
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("areaCode"))) {
            return "410200000000";
        } else {
            return SpUtil.getInstance().getString("areaCode");
        }
    }

    /**
     * H5调取充值
     */
    @JavascriptInterface
    public void recharge() {
        // Goes through handler so that the password check and any dialog in case 0x123 run on the
        // handler's Looper instead of on the bridge thread.
        Message message = new Message();
        message.what = 0x123;
        handler.sendMessage(message);

    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    public void scanQRCode() {
        if (!Utils.isFastClick(6)) {
            return;
        }
        // Without camera permission, it only requests it with code 11003 and returns, so the page
        // must call again once permission is granted. On Android 11 and later it also needs
        // all-files access and sends the user to that settings page with code 100. On older
        // versions it needs read storage and asks for it through showExternalPermission.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 11003);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //通过指定跳转页面，引导用户打开设置去打开文件权限
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 100);
                } else {
                    // Both version branches launch the scanner the same way, with from "1" and
                    // request code 1000. goToScanQR differs only in from "4" and code 7601.
                    Intent ii = new Intent(MyApp.getApplication(),
                            CaptureActivity.class);
                    ii.putExtra("from", "1");
                    activity.startActivityForResult(ii, 1000);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showExternalPermission();
                } else {
                    Intent ii = new Intent(MyApp.getApplication(),
                            CaptureActivity.class);
                    ii.putExtra("from", "1");
                    activity.startActivityForResult(ii, 1000);
                }
            }
        }
    }

    /**
     * 回到主页
     */
    @JavascriptInterface
    public void goToAppHome() {
        // Only finishes this activity; other activities on the stack stay, unlike
        // openMainActivity().
        activity.finish();
    }

    /**
     * 去扫一扫页面
     */
    @JavascriptInterface
    public void goToScanQR() {
        // Follows the same permission steps as scanQRCode but has no fast-click gate. The scanner
        // is launched with from "4" and request code 7601.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 11003);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //通过指定跳转页面，引导用户打开设置去打开文件权限
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 100);
                } else {
                    Intent ii = new Intent(MyApp.getApplication(), CaptureActivity.class);
                    ii.putExtra("from", "4");
                    activity.startActivityForResult(ii, 7601);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showExternalPermission();
                } else {
                    Intent ii = new Intent(MyApp.getApplication(), CaptureActivity.class);
                    ii.putExtra("from", "4");
                    activity.startActivityForResult(ii, 7601);
                }
            }
        }
    }

    /**
     * 是否打开屏幕高亮
     *
     * @param highLight
     */
    @JavascriptInterface
    public void isScreenHighLight(boolean highLight) {
        if (!Utils.isFastClick(22)) {
            return;
        }
        // true posts 0x3E9 and false posts 0x3EA to mHandler, which applies the brightness on its
        // own Looper.
        if (highLight) {
            Message message = new Message();
            message.what = 0x3E9;
            mHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 0x3EA;
            mHandler.sendMessage(message);
        }

    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this object. handleMessage therefore runs there, not on the bridge thread, and
     * codes other than the two below are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x3E9:
                    // 0x3E9 sets full brightness with 1.0f; 0x3EA passes -1.0f to the activity.
                    activity.setWindowBrightness(1.0f);
                    break;
                case 0x3EA:
                    activity.setWindowBrightness(-1.0f);
                    break;
            }
        }
    };

    /**
     * 获取版本号
     *
     * @return
     */
    @JavascriptInterface
    public String getUrlParam() {
        // Returns only the version name, for example 3.1, without the "android-" prefix that
        // getVer adds.
        return VersionUtil.getVersionName(MyApp.getApplication());
    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    public void UpdateImg() {
        Log.d("webViewJsInterface", "UpdateImg: diaoyongxiangce");
        // Checks the camera with request code 105. When permission is granted, showPhotoDialog
        // opens with list clicks set to true.
        PermissionCheckUtil.checkCameraPermiss(activity, 105, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 105){
                    showPhotoDialog();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 105){
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    public void UpdateImg(final boolean is) {
        // Same flow as UpdateImg() with request code 105, but the page's flag is passed to
        // showPhotoDialog(boolean) as the list-click setting.
        PermissionCheckUtil.checkCameraPermiss(activity, 105, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 105){
                    showPhotoDialog(is);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 105){
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }

    /**
     * 实名认证
     **/
    @JavascriptInterface
    public String getOciInfo() {
        // When the identity flag is set, it returns the stored name and ID number joined by a
        // comma, for example "N,I" for name N and number I. Otherwise it returns an empty string.
        // The page must split on the first comma.
        if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
            return SpUtil.getInstance().getString("ori_oriName") + "," + SpUtil.getInstance().getString("ori_idcode_idcartnum");
        } else {
            return "";
        }

    }

    /**
     * 用户信息idcard
     **/
    @JavascriptInterface
    public String IdCard() {
        // The original ID number that getFaceState(int) stores after a verified lookup.
        return SpUtil.getInstance().getString("ori_idcode_idcartnum");
    }

    /**
     * 用户信息name
     **/
    @JavascriptInterface
    public String UserName() {
        // The original name that getFaceState(int) stores after a verified lookup; it is also
        // copied into the user object there.
        return SpUtil.getInstance().getString("ori_oriName");
    }

    /**
     * 获取app用户信息
     **/
    @JavascriptInterface
    public String getAppUser() {
        // Produces the same JSON as getUser, read from the same LoginInfo user.
        return new Gson().toJson(LoginInfo.getInstance(MyApp.getApplication()).getUser());
    }

    /**
     * 获取DeviceINFO
     **/
    @JavascriptInterface
    public String getDeviceInfo() {
        // Builds one JSON object from the values the separate getters return, plus the phone
        // model, Android release, SIM count and MAC address.
        DeviceInfoItem deviceInfoItem = new DeviceInfoItem();
        deviceInfoItem.setImei(Utils.getDeciveId(MyApp.getApplication()));
        deviceInfoItem.setPhone(SpUtil.getInstance().getString("account"));
        deviceInfoItem.setToken(SpUtil.getInstance().getString("toke"));
        deviceInfoItem.setUid(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
        deviceInfoItem.setVer("android-" + VersionUtil.getVersionName(MyApp.getApplication()));
        // The model is brand and model joined by a dash, for example "B-M" for brand B and model
        // M.
        deviceInfoItem.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
        deviceInfoItem.setPhoneType("android");
        int mSimCount;
        SubscriptionManager mSubscriptionManager = SubscriptionManager.from(activity);
        // getActiveSubscriptionInfoCount needs phone-state permission and throws SecurityException
        // without it; the count then falls back to 0.
        try {
            mSimCount = mSubscriptionManager.getActiveSubscriptionInfoCount();
        } catch (SecurityException e) {
            e.printStackTrace();
            mSimCount = 0;
        }
        deviceInfoItem.setSimCardCount(mSimCount);
        try {
            // Colons become dashes, so aa:bb:cc gives aa-bb-cc. Any exception, including a null
            // address, leaves the MAC field unset and the rest of the object unchanged.
            deviceInfoItem.setMacAddress(EquipmentUtil.getMacAddress().replace(":", "-"));
        } catch (Exception e) {
        }
        deviceInfoItem.setPhoneVersion(Build.VERSION.RELEASE);
        // Gson leaves out null fields by default, so a MAC address that failed to load is missing
        // from the JSON rather than sent as null.
        return new Gson().toJson(deviceInfoItem);
    }

    /**
     * getMemberNo
     **/
    @JavascriptInterface
    public String getMemberNo() {
        // The cached JSON under account_member_INFO is written by getNetUtil_Pay after a
        // successful account lookup. Until then, or when it parses to null, the page receives an
        // empty string.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("account_member_INFO"))) {
            AccountOpenItem openItem = new Gson().fromJson(SpUtil.getInstance().getString("account_member_INFO"), AccountOpenItem.class);
            if (openItem != null) {
                return openItem.getPayMemberNo();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * getMemberInfo--
     **/
    @JavascriptInterface
    public String getMemberInfo() {
        LogUtil.showLog(SpUtil.getInstance().getString("account_member_INFO"));
        // Returns the raw cached account JSON without parsing it, so it is whatever getNetUtil_Pay
        // last stored.
        return SpUtil.getInstance().getString("account_member_INFO");
    }


    /**
     * 去首页(关闭所有页面)
     */
    @JavascriptInterface
    public void openMainActivity() {
        // Guarded by fast-click id 7, while the keyed overload uses id 8.
        if (!Utils.isFastClick(7)) {
            return;
        }
        // Starts MainActivity first, then closes every activity ActivityCollector tracks, then
        // finishes this one.
        activity.openActivity(MainActivity.class);
        ActivityCollector.finishAll();
        activity.finish();
    }

    /**
     * 去首页(传入底部切换页面的key)
     */
    @JavascriptInterface
    public void openMainActivity(int key) {
        if (!Utils.isFastClick(8)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        // Unlike the no-argument form, nothing is finished here, so this activity stays under
        // MainActivity.
        activity.openActivity(MainActivity.class, bundle);
    }

    @JavascriptInterface
    public void showPassPop(String amount) {
        // The popup must be built on the UI thread, so the bridge call only posts showPassPop1.
        activity.runOnUiThread(() -> showPassPop1(amount));
    }

    @JavascriptInterface
    public void showHealthPassPop(String orderNo) {
        // Posted to the UI thread like showPassPop; the order number is kept for the close
        // confirmation in showHealthPassPop1.
        activity.runOnUiThread(() -> showHealthPassPop1(orderNo));
    }

    /**
     * 提示
     */
    @JavascriptInterface
    public void toastTip(String tip) {
        activity.showToast(tip);
    }

    /**
     * 关闭
     */
    @JavascriptInterface
    public void closeHealthPassPop() {
        // Dismisses whichever popup popupWindow refers to, from either pass popup. Before any
        // popup exists, it does nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 加密数据
     */

    @JavascriptInterface
    public String getKeyorder(String string) {
        // Pages outside the app's own server get an empty string before any key material is read.
        if (!isOwnPage()) {
            return "";
        }
        try {
            // The stored account_set_rsa_key is Base64-decoded and then RSA-decrypted with the
            // private key parsed from mPrivateKeyStringBank. The resulting bytes serve as the AES
            // key that encrypts the input string.
            byte[] bytes = Base64.decode(SpUtil.getInstance().getString("account_set_rsa_key").getBytes(), Base64.NO_WRAP);
            // When no private key string is stored, both the key and the decrypted bytes stay null
            // and AesUtils receives a null key. Any exception along the chain is swallowed and
            // ends in an empty string.
            PrivateKey privateKeyBank = StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank")) ? null : RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank"));
            byte[] de = StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank")) ? null : CryptUtil.rsaDecrypt(bytes, privateKeyBank);
            return AesUtils.encrypt(de, string);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 解密数据
     */

    @JavascriptInterface
    public String showKeyorder(String string) {
            // Same page gate as getKeyorder, so other pages get an empty string.
            if (!isOwnPage()) {
                return "";
            }
            try {
                // Derives the key the same way as getKeyorder, but the key decrypts the input. A
                // failure at any step returns an empty string, which the page cannot tell apart
                // from text that decrypts to empty.
                byte[] bytes = Base64.decode(SpUtil.getInstance().getString("account_set_rsa_key").getBytes(), Base64.NO_WRAP);
                PrivateKey privateKeyBank = StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank")) ? null : RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank"));
                byte[] de = StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank")) ? null : CryptUtil.rsaDecrypt(bytes, privateKeyBank);
                return AesUtils.decrypt(de, string);

        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 选择文件
     */
    @JavascriptInterface
    public void updataFile() {
        // Opens the system picker for any file type with request code 0 (see
        // openFileChooseProcess).
        openFileChooseProcess();
    }

    /**
     * 选择视频
     */
    @JavascriptInterface
    public void updataFileVideo() {
        // Opens the picker limited to video with request code 10001 (see
        // openFileChooseProcessVideo).
        openFileChooseProcessVideo();
    }

    /**
     * 拍摄图片文件
     */
    @JavascriptInterface
    public void ImageFile() {
        // The name is the cache path, the current time to the minute, a random int and ".jpg". The
        // int can be negative, so a name can contain a minus sign, and two shots in the same
        // minute differ unless the ints collide.
        String imagsName = AAPath.getCacheFilesPath() + File.separator + AADate.getCurrentTime("yyyyMMddHHmm") + new Random().nextInt() + ".jpg";
        // An existing fragment is reused, so its earlier path and click settings are kept and only
        // the camera path changes.
        if (photo_dialog_fragment == null) {
            photo_dialog_fragment = new Photo_Dialog_Fragment();
            photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        }
        // The fragment and the camera call below get the same file path, and the camera is
        // launched with request code 0x33.
        photo_dialog_fragment.SetCameraPath(imagsName);
        AACamera.cameraMethod(activity, 0x33, imagsName);
    }

    /**
     * 分享（微信好友）
     */
    @JavascriptInterface
    public void showShareImageWX(String title, String content, String img_url, String url) {
        LogUtil.showLog("showShareImageWX");
        // Passes the four strings unchanged to Share.showShareImageWX with the activity.
        Share.showShareImageWX(activity, title, content, img_url, url);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void showShare(String title, String content, String img_url, String url) {
        // Passes the same four strings to Share.onOneKeyShare.
        Share.onOneKeyShare(activity, title, content, img_url, url);
    }

    /**
     * 分享所有方式
     */
    @JavascriptInterface
    public void showShareType(String title, String content, String img_url, String url, String type) {
        LogUtil.showLog("showShareType");
        // type is passed without checks to Share.showShareType along with the other four strings.
        Share.showShareType(activity, title, content, img_url, url, type);
    }

    /**
     * 开通电子账户
     */
    @JavascriptInterface
    public void shopBankTipOpen() {
        LogUtil.showLog("shopBankTipOpen");
        // The dialog must be built on the UI thread, so only the call to shopBankTipOpen1 is
        // posted.
        activity.runOnUiThread(() -> shopBankTipOpen1());
    }

    /**
     * 跳转添加银行卡
     */
    @JavascriptInterface
    public void openNewAddBankActivity() {
        LogUtil.showLog("openNewAddBankActivity");
        Bundle bundle = new Bundle();
        // Key 2 is the same value that the confirm button in shopBankTipOpen1 passes to the same
        // screen.
        bundle.putInt("key", 2);
        activity.openActivity(NewAddBankActivity.class, bundle);
    }

    /**
     * 获取实名认证信息
     */
    @JavascriptInterface
    public String getAppIdentityAuthInfo() {
        LogUtil.showLog("getAppIdentityAuthInfo");
        // Returns the identity JSON cached under ori_info, which both getFaceState overloads
        // overwrite on each lookup.
        return SpUtil.getInstance().getString("ori_info");
    }

    /**
     * 直接获取实名认证信息
     */
    @JavascriptInterface
    public void getIdentityAuthInfo() {
        LogUtil.showLog("getIdentityAuthInfo");
        // Returns nothing directly. getFaceState() later delivers the result by calling the page's
        // getAppIdentityAuthInfo function.
        getFaceState();
    }

    /**
     * 打开新页面
     */
    @JavascriptInterface
    public void openWebView(String str) {
        // The URL is logged before the fast-click gate, so rejected calls are logged too.
        // Fast-click id 9 is shared with openWebViewClose and openWebView1.
        LogUtil.showLog(str);
        if (!Utils.isFastClick(9)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", str);
        activity.openActivity(WebViewActivity.class, bundle);
    }

    /**
     * 打开新页面关闭本页
     */
    @JavascriptInterface
    public void openWebViewClose(String str) {
        LogUtil.showLog(str);
        if (!Utils.isFastClick(9)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", str);
        // The new page starts before this activity finishes, so the user is not left on an empty
        // stack in between.
        activity.openActivity(WebViewActivity.class, bundle);
        activity.finish();
    }

    /**
     * 打开新页面(WebView1Activity)
     */
    @JavascriptInterface
    public void openWebView1(String str) {
        if (!Utils.isFastClick(9)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", str);
        // Same bundle key "url" as openWebView, but it opens WebView1Activity.
        activity.openActivity(WebView1Activity.class, bundle);
    }

    /**
     * 打开口罩预约
     */
    @JavascriptInterface
    public void openMaskActivity() {
        if (!Utils.isFastClick(10)) {
            return;
        }
        // Does not open the mask screen itself; getNetUtilTime first asks the server whether
        // booking is enabled.
        getNetUtilTime();
    }
    /**
     * 打开疫情发布
     */
    @JavascriptInterface
    public void openEpidemicPublishActivity() {
        LogUtil.showLog("openEpidemicPublishActivity");
        if (!Utils.isFastClick(11)) {
            return;
        }
        activity.openActivity(EpidemicPublishActivity.class);
    }

    /**
     * AppKey+bindId(用户名）打开监控
     */
    @JavascriptInterface
    public void openMonitorActivity(String bindId, String appKey) {
        LogUtil.showLog("openMonitorActivity");
        if (!Utils.isFastClick(12)) {
            return;
        }
        // Posts the token request to the UI thread, so the later progress handling in
        // getNetUtilToken starts from there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getNetUtilToken(bindId, appKey);
            }
        });
    }

    /**
     * 打开手机门禁
     */
    @JavascriptInterface
    public void openMobileDoorActivity() {
        LogUtil.showLog("openMobileDoorActivity");
        if (!Utils.isFastClick(13)) {
            return;
        }
        activity.openActivity(MobileDoorActivity.class);
    }

    /**
     * 打开网络门禁
     */
    @JavascriptInterface
    public void openVisitorsOpenDoorActivity() {
        if (!Utils.isFastClick(14)) {
            return;
        }
        // getNetUtilNewDoor asks the server for devices and chooses how VisitorsOpenDoor opens.
        getNetUtilNewDoor();
    }

    /**
     * 打开停车缴费
     */
    @JavascriptInterface
    public void openParkingPayActivity() {
        if (!Utils.isFastClick(15)) {
            return;
        }
        activity.openActivity(ParkingPayActivity.class);
    }

    /**
     * 打开复学报名
     */
    @JavascriptInterface
    public void openResumptionRegistration() {
        if (!Utils.isFastClick(16)) {
            return;
        }
        activity.openActivity(SchoolPlatflamActivity.class);
    }

    /**
     * 获取包名
     */
    @JavascriptInterface
    public String getPackageName() {
        // Returns the host activity's package name.
        return activity.getPackageName();
    }

    /**
     * 打开社保卡
     */
    @JavascriptInterface
    public void OpenSocialCard() {
        // Posts 0x1233, which handler turns into getFaceState(3); a verified user then gets the
        // CREDENTIA_INDEX page. Unlike the payment entries, this checks neither fast click nor
        // login.
        handler.sendEmptyMessage(0x1233);
    }

    /**
     * 打开手机充值
     */
    @JavascriptInterface
    public void openPhoneRechargeActivity() {
        if (!Utils.isFastClick(17)) {
            return;
        }
        // A user who is not logged in goes to login. Otherwise 0x1234 leads to getFaceState(4),
        // then getNetUtil_Pay(4), which opens CellularPhoneReplenishingActivity when an electronic
        // account exists.
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(0x1234);
        }
    }

    /**
     * 打开便民缴费
     */
    @JavascriptInterface
    public void openConvenientPayActivity() {
        if (!Utils.isFastClick(18)) {
            return;
        }
        // Same chain as phone recharge with code 0x1235, which ends at ConvenientPayActivity
        // through isFrom 5.
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(0x1235);
        }
    }

    @JavascriptInterface
    public void openPASCPay(Context context, String appId, String orderInfo, String money, OnPayListener onPayListener) {
        // Forwards every argument unchanged to PASCPay.pay.
        PASCPay.getInstance().pay(context, appId, orderInfo, money, onPayListener);
    }

    /**
     * 微信支付
     */
    @JavascriptInterface
    public void OpenWXPay(String payInfo) {
        // When Utils.isWeixinAvilible reports false, a notice dialog is shown on the UI thread and
        // the method returns before parsing.
        if (!Utils.isWeixinAvilible(activity)) {
            activity.runOnUiThread(() -> {
                CommomDialog dialog = new CommomDialog(
                        activity, R.style.dialog,
                        "未检测到微信客户端，请安装后重试。", true);
                dialog.setPositiveButton("我知道了");
                dialog.show();
            });
            return;
        }
        LogUtil.showLog(payInfo);
        // Gson returns null for empty input; that case shows the raw payInfo as a toast instead of
        // paying.
        NewPayItem mPayItem = new Gson().fromJson(payInfo, NewPayItem.class);
        if (mPayItem != null) {
            // A top-level appid selects the first field mapping. Without one, the nested
            // HnnxQrCodePrePayVo object supplies the fields. With neither, nothing is sent and no
            // message is shown.
            if (!TextUtils.isEmpty(mPayItem.getAppid())) {
                LogUtil.showLog(mPayItem.getAppid());
                IWXAPI api = WXAPIFactory.createWXAPI(activity, mPayItem.getAppid()); //初始化微信api
                api.registerApp(mPayItem.getAppid()); //注册appid  appid可以在开发平台获取
                final PayReq payReq = new PayReq();
                payReq.appId = mPayItem.getAppid();
                payReq.partnerId = mPayItem.getPartnerid();
                payReq.prepayId = mPayItem.getPrepayid();
                payReq.packageValue = mPayItem.getPackageValue();
                payReq.nonceStr = mPayItem.getNoncestr();
                payReq.timeStamp = mPayItem.getTimestamp();
                // In this branch, extData carries the returnUrl from the payload, and signType is
                // left unset.
                payReq.extData = mPayItem.getReturnUrl();
                payReq.sign = mPayItem.getSign();
                api.sendReq(payReq);
            } else {
                if (mPayItem.getHnnxQrCodePrePayVo() != null) {
                    LogUtil.showLog(mPayItem.getHnnxQrCodePrePayVo().getAppId());
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, mPayItem.getHnnxQrCodePrePayVo().getAppId()); //初始化微信api
                    api.registerApp(mPayItem.getHnnxQrCodePrePayVo().getAppId()); //注册appid  appid可以在开发平台获取
                    final PayReq payReq = new PayReq();
                    payReq.appId = mPayItem.getHnnxQrCodePrePayVo().getAppId();
                    payReq.partnerId = mPayItem.getHnnxQrCodePrePayVo().getPartnerId();
                    payReq.prepayId = mPayItem.getHnnxQrCodePrePayVo().getSubject();
                    payReq.packageValue = mPayItem.getHnnxQrCodePrePayVo().getSubject();
                    payReq.nonceStr = mPayItem.getHnnxQrCodePrePayVo().getCharset();
                    payReq.timeStamp = mPayItem.getHnnxQrCodePrePayVo().getTimeStamp();
                    // In this branch, extData is "RechargePay" followed by the subject, so subject
                    // S1 gives "RechargePayS1", and signType is copied from the nested object.
                    payReq.extData = "RechargePay" + mPayItem.getHnnxQrCodePrePayVo().getSubject();
                    payReq.signType = mPayItem.getHnnxQrCodePrePayVo().getSignType();
                    payReq.sign = mPayItem.getHnnxQrCodePrePayVo().getSign();
                    api.sendReq(payReq);
                }
            }
        } else {
            activity.showToast(payInfo);
        }
    }

    /**
     * 打开便民缴费状态页
     */
    @JavascriptInterface
    public void openConvenientPayStateActivity(String payStateInfo) {
        if (!Utils.isFastClick(19)) {
            return;
        }
        // The JSON keys are renamed for the state screen: amount becomes payAmount, serialNumber
        // becomes transactionNumber, and cardNo becomes payType. payFrom and state keep their
        // names. Malformed JSON only prints a stack trace.
        if (!StringUtil.isEmpty(payStateInfo)) {
            LogUtil.showLog(payStateInfo);
            if (payStateInfo != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONObject mObject = new JSONObject(payStateInfo);
                    bundle.putString("payFrom", mObject.optString("payFrom"));
                    bundle.putString("state", mObject.optString("state"));
                    bundle.putString("payAmount", mObject.optString("amount"));//支付金额
                    bundle.putString("transactionNumber", mObject.optString("serialNumber"));//交易流水号
                    bundle.putString("payType", mObject.optString("cardNo"));//交易方式
                    activity.openActivity(ConvenientPayStateActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                activity.showToast("传参有误，解析不出来");
            }
        } else {
            activity.showToast("传参不能为空");
        }
    }

    @JavascriptInterface
    public void openScanCamera() {
        // Needs camera permission with request code 99, then launches ScanCamera for result code
        // 1234.
        PermissionCheckUtil.checkCameraPermiss(activity, 99, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 99){
                    Intent i=new Intent(activity, ScanCamera.class);
                    activity.startActivityForResult(i,1234);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 99){
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }

    @JavascriptInterface
    public String getIPAddress() {
        // Tries the local IPv4 address first and falls back to IPv6 when that is empty or throws.
        // If both fail, it returns an empty string.
        String ipV4 = "";
        try {
            ipV4 = IPUtil.getLocalIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (StringUtil.isEmpty(ipV4)) {
            try {
                ipV4 = IPUtil.getLocalIPV6();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return ipV4;
    }

    /**
     * 燃气缴费
     */
    @JavascriptInterface
    public void gasPayment() {
        if (!Utils.isFastClick(20)) {
            return;
        }
        // A logged-in user goes through 0x1236 and getFaceState(6) to getNetUtil_Pay(6), which
        // opens StructureListActivity with type 2.
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(0x1236);
        }
    }

    /**
     * 订单刷新
     */
    @JavascriptInterface
    public void orderSX() {
        // Sends a broadcast with action "action_my_order_sx" and no extras, for any receiver
        // registered for that action.
        activity.sendBroadcast(new Intent("action_my_order_sx"));
    }

    /**
     * 显示加载图标
     */
    @JavascriptInterface
    public void dialogLoading(boolean is) {
        // Showing the spinner is posted to the UI thread, but closing it calls OkHttp3Util.closePd
        // directly on the calling thread.
        if (is) {
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.showPd(activity);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            OkHttp3Util.closePd();
        }
    }

    /**
     * 支付宝支付
     */
    @JavascriptInterface
    public void AliPay(String info) {
        // Hands the payload to payV2, which unwraps it and runs the payment on a worker thread.
        payV2(info);
    }

    /**
     * 浏览器打开
     */
    @JavascriptInterface
    public void goToSystemBrowser(String url) {
        // ACTION_VIEW needs an app that can handle the URI's scheme; otherwise startActivity
        // throws ActivityNotFoundException. downFileTemp catches that case.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    /**
     * 二维码付款
     */
    @JavascriptInterface
    public void showPayQrCode(String orderNo) {
        if (!Utils.isFastClick(21)) {
            return;
        }
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            // 0x1237 leads to getFaceState(7) and getNetUtil_Pay(7), which opens
            // PaymentCodeActivity when a payment password is set.
            handler.sendEmptyMessage(0x1237);
        }
    }

    /**
     * 地图调用
     *
     * @param address 包含目标位置经纬度、地址和提示信息的JSON
     */
    @JavascriptInterface
    public void getNavigation(String address) {
        try {
            // The JSON needs latitude, longitude, address and an optional msg. A missing
            // coordinate becomes "" through optString, parseDouble then throws
            // NumberFormatException, and the exception is caught, so no dialog appears.
            JSONObject mObject = new JSONObject(address);
            String latitude = mObject.optString("latitude");
            String longitude = mObject.optString("longitude");
            String destinationName = mObject.optString("address");
            String adijifo = mObject.optString("msg");
            // With no msg, the three-argument dialog is used. For example, latitude "34.6" and
            // longitude "112.4" with no msg show the dialog without extra text; a non-empty msg is
            // passed as a fourth argument.
            if (StringUtil.isEmpty(adijifo)) {
                MapUtil.showNaviDialog(activity, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), destinationName);
            } else {
                MapUtil.showNaviDialog(activity, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), destinationName, adijifo);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 水费缴费
     */
    @JavascriptInterface
    public void waterPayment() {
        if (!Utils.isFastClick(22)) {
            return;
        }
        // The chain goes through 0x1238 and isFrom 8, which opens StructureListActivity with type
        // 0.
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(0x1238);
        }
    }

    /**
     * 电费缴费
     */
    @JavascriptInterface
    public void electricPayment() {
        if (!Utils.isFastClick(23)) {
            return;
        }
        // The chain goes through 0x1239 and isFrom 9, which opens StructureListActivity with type
        // 1.
        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            activity.openLoginActivity();
        } else {
            handler.sendEmptyMessage(0x1239);
        }
    }

    @JavascriptInterface
    public void penPASCPay(String appId, String orderInfo, String money, final String url) {
        LogUtil.showLog(appId + "+" + orderInfo + "+" + money);
        // Whatever the outcome, it shows the result text as a toast and opens the given page with
        // the result code added.
        PASCPay.getInstance().pay(activity, appId, orderInfo, money, new OnPayListener() {
            @Override
            public void onPayResult(int code, String result) {
                activity.showToast(result);
                final Bundle bundle = new Bundle();
                // Adds the code with "&", so url must already contain a query string. For example,
                // page?id=5 with code 0 becomes page?id=5&code=0.
                bundle.putString("url", url + "&code=" + code);
                activity.openActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 确认设置支付密码
     */
    @JavascriptInterface
    public void CustomizeDialog() {
        // Posted to the UI thread because showCustomizeDialog builds a dialog.
        activity.runOnUiThread(() -> showCustomizeDialog());
    }

    /**
     * 确认设置支付密码
     */
    @JavascriptInterface
    public void CustomizeDialog(String from) {
        // "1" goes straight to SetPayPassWordActivity. Any other value, including null, shows the
        // confirm dialog on the UI thread.
        if ("1".equals(from)) {
            activity.openActivity(SetPayPassWordActivity.class);
        } else {
            activity.runOnUiThread(() -> showCustomizeDialog());
        }
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    public void downloadFile(String url) {
        // An empty or null URL only shows a toast.
        if (TextUtils.isEmpty(url)) {
            activity.showToast("下载地址不能为空");
            return;
        }
        // The URL is saved before the permission checks, so it stays stored even when the settings
        // page or the permission prompt is shown instead of downloading.
        SpUtil.getInstance().savaString("webviewclick_down_url", url);
        // On Android 11 and later, all-files access is required and the user is sent to settings
        // with code 100. Earlier versions need both read and write storage. A successful check
        // downloads into FILE_UPDATAPATH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //通过指定跳转页面，引导用户打开设置去打开文件权限
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 100);
            } else {
                OkHttp3Util.download(activity, url, Constant.FILE_UPDATAPATH);
            }
        } else {
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showExternalPermission();
            } else {
                OkHttp3Util.download(activity, url, Constant.FILE_UPDATAPATH);
            }
        }

    }

    private void showExternalPermission() {
        // The confirm button requests read and write storage together with code 11006. The cancel
        // action is empty, and the action that led here is not retried in this method.
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.asConfirm("\"周到办\"想访问您的存储",
                "存储权限将用于保存、上传图片等功能",
                "不允许", "好", () -> {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11006);
                }, () -> {
                }, false).show();
    }

    /**
     * 打开WiFi
     */
    @JavascriptInterface
    public void openMySettingActivity() {
        // WifiManager is taken from the application context and asked to turn Wi-Fi on; the
        // boolean result is ignored.
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
    }

    /**
     * 打开相机
     */
    @JavascriptInterface
    public void openCameraActivity() {
        // Checks camera and write permission together with request code 117. When granted, it
        // opens Camera1Activity.
        PermissionCheckUtil.checkCameraWritePermiss(activity,117, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if(requestCode==117)
                    activity.openActivity(Camera1Activity.class);
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 117){
                    activity.showToast(activity.getResources().getString(R.string.permission_camera));
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(activity);
                }
            }
        });

    }

    @JavascriptInterface
    public void mapSelection(String address) {
        // Sends the page's address string in a broadcast with action "life_map_selection" under
        // the extra "address".
        Intent intent = new Intent("life_map_selection");
        intent.putExtra("address", address);
        activity.sendBroadcast(intent);
    }

    @JavascriptInterface
    public void openPrimordialUrl(int key) {
        // Passes the integer key unchanged to WebClickUtils.webClickUtils with the activity.
        WebClickUtils.webClickUtils(activity, key);
    }

    @JavascriptInterface
    public void downFile(String url, String fileName) {
        // fileName becomes the id in downFileTemp and is used as the saved name only when the URL
        // cannot be opened by another app.
        downFileTemp(url, fileName);
    }

    /**
     * 保存图片到相册
     *
     * @param url 图片地址
     */
    @JavascriptInterface
    public void saveAlbumPicture(String url) {
        Log.d("WebViewJsInterface", "saveAlbumPicture: " + url);
        // The file is named "zyzh" plus the current milliseconds plus ".jpg", and it goes under
        // FILE_DOWN_PDF_PATH.
        String urlname = "zyzh" + TimeUtils.getNowMillions() + ".jpg";
        // Both read and write storage must be granted. Otherwise the storage prompt appears and
        // nothing is downloaded. No all-files-access branch exists here, unlike downloadFile.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            OkHttp3Util.downloadFile(activity, url, Constant.FILE_DOWN_PDF_PATH + "/" + urlname, new DownLoadImp() {
                @Override
                public void downFinish() {
                    LogUtil.showLog("zxk", "测试保存" + Constant.FILE_DOWN_PDF_PATH + "/" + urlname);
                    // The download callbacks may run off the UI thread, so each toast is posted to
                    // it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.getInstance().showToast(activity, "保存成功");
                        }
                    });
                    // The media scan runs after the success toast is posted, so the gallery can
                    // list the new file.
                    new MediaScanner(activity).scanFile(Constant.FILE_DOWN_PDF_PATH + "/" + urlname, "jpg");
                }

                @Override
                public void downFail() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.getInstance().showToast(activity, "保存失败");
                        }
                    });
                }
            });
        } else {
            showExternalPermission();
        }
    }

    /**
     * 行至华下预支付
     */
    @JavascriptInterface
    public void XYHPay(String payInfo) {
        // Forwards the raw JSON to saveXYHOrderInfo, which registers the order on the server
        // before opening the payment page.
        saveXYHOrderInfo(payInfo);
    }

    @JavascriptInterface
    public void isShowDialog(boolean is) {
    }

    /**
     * Uses ACTION_GET_CONTENT with CATEGORY_OPENABLE, so only files that can be opened as streams
     * are offered. The result returns under request code 0.
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(i, "上传文件"), 0);
    }

    /**
     * Same picker limited to video MIME types, returning under request code 10001.
     */
    private void openFileChooseProcessVideo() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("video/*");
        activity.startActivityForResult(Intent.createChooser(i, "上传视频"), 10001);
    }

    /**
     * Always creates a new fragment and replaces the field, so ImageFile afterwards works with
     * this instance.
     */
    private void showPhotoDialog() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, activity);
        photo_dialog_fragment.show(activity.getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Same as showPhotoDialog, but the photograph button gets the label shown in the code.
     */
    private void showPhotoDialogQ() {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(true, activity);
        photo_dialog_fragment.setPhotographBtn("录像");
        photo_dialog_fragment.show(activity.getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Same as showPhotoDialog, except the list-click setting comes from the caller's flag.
     */
    private void showPhotoDialog(boolean is) {
        photo_dialog_fragment = new Photo_Dialog_Fragment();
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.setDialogListClick(is, activity);
        photo_dialog_fragment.show(activity.getFragmentManager(), "Photo_Dialog_Fragment");
    }

    /**
     * Builds a full-screen password popup from pop_pay_pass. When a password is entered, it is
     * sent to the page through putPasswordInfo.
     */
    private void showPassPop1(String amount) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_pay_pass, null, false);
        // The amount and tip views are hidden, so this popup shows only the password row, the
        // keyboard and the links.
        contentView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        contentView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // Back closes the popup and consumes the key, returning true. Other keys return false and
        // go on as normal.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        contentView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    popupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first. If a payment password is set, 0x1231 leads to getFaceState(1)
                // and face detection type "2" with request 104. Otherwise the set-password dialog
                // opens.
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    handler.sendEmptyMessage(0x1231);
                } else {
                    showCustomizeDialog();
                }
            }
        });
        TextView amout_tv = (TextView) contentView.findViewById(R.id.amout_tv);
        amout_tv.setText(amount);
        final EwalletPassWordView ewallet_password_view = (EwalletPassWordView) contentView.findViewById(R.id.ewallet_password_view);
        //密码键盘
        PwdKeyboardView ewallet_keyboard_view = (PwdKeyboardView) contentView.findViewById(R.id.ewallet_keyboard_view);
        // Each add, remove or clear event redraws the dots from the current and total lengths the
        // keyboard reports.
        ewallet_keyboard_view.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String pd, boolean is) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The password is placed between double quotes in a javascript: URL, so
                        // 123456 becomes javascript:putPasswordInfo("123456").
                        webView.loadUrl("javascript:putPasswordInfo(" + "\"" + pd + "\"" + ")");
                    }
                });
                // The popup is not dismissed after input; the page or closeHealthPassPop must
                // close it. Only noScreenRecord is applied again.
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int currentLenght, int totalLenght) {
                ewallet_password_view.refresh(currentLenght, totalLenght);
            }

            @Override
            public void removePassWord(int currentLenght, int totalLenght) {
                ewallet_password_view.refresh(currentLenght, totalLenght);
            }

            @Override
            public void clearPassWord(int currentLenght, int totalLenght) {
                ewallet_password_view.refresh(currentLenght, totalLenght);
            }
        });
        // Fills the screen and is focusable, which lets the back-key listener on contentView
        // receive key events.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // noScreenRecord is applied before the popup is shown and again on each close path.
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置位置
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same layout and keyboard as showPassPop1, but nothing is written to the amount view. The
     * close icon asks for confirmation through closeKeyBoardTip with this order number instead of
     * dismissing at once.
     */
    private void showHealthPassPop1(String orderNo) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_pay_pass, null, false);
        contentView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        contentView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        contentView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    // The popup stays open until the user confirms in closeKeyBoardTip.
                    closeKeyBoardTip(popupWindow, orderNo);

                }
            }
        });
        contentView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    handler.sendEmptyMessage(0x1231);
                } else {
                    showCustomizeDialog();
                }
            }
        });
        TextView amout_tv = (TextView) contentView.findViewById(R.id.amout_tv);
        final EwalletPassWordView ewallet_password_view = (EwalletPassWordView) contentView.findViewById(R.id.ewallet_password_view);
        //密码键盘
        PwdKeyboardView ewallet_keyboard_view = (PwdKeyboardView) contentView.findViewById(R.id.ewallet_keyboard_view);
        ewallet_keyboard_view.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(final String pd, boolean is) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:putPasswordInfo(" + "\"" + pd + "\"" + ")");
                    }
                });
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }
            }

            @Override
            public void addPassWord(int currentLenght, int totalLenght) {
                ewallet_password_view.refresh(currentLenght, totalLenght);
            }

            @Override
            public void removePassWord(int currentLenght, int totalLenght) {
                ewallet_password_view.refresh(currentLenght, totalLenght);
            }

            @Override
            public void clearPassWord(int currentLenght, int totalLenght) {
                ewallet_password_view.refresh(currentLenght, totalLenght);
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置位置
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Confirming opens SetPayPassWordActivity; cancelling only closes the dialog. Bridge methods
     * reach it through the UI thread or through handler.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(
                activity, R.style.dialog,
                "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    activity.openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }


    /**
     * Like mHandler, it binds to the Looper of the thread that builds this object, so every chain
     * started by a bridge call moves off the bridge thread here. Unknown codes fall through to
     * default.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0x123:
                    LogUtil.showLog("收到handler");
                    // The 0x123 case from recharge. With a payment password set ("1"), the bound
                    // card is fetched in getNetUtilCZ; otherwise the set-password dialog opens.
                    if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {
                        getNetUtilCZ();
                    } else {
                        showCustomizeDialog();
                    }
                    break;
                // Each service code maps to an isFrom value in getFaceState(int): 0x1231 to 1,
                // 0x1233 to 3, 0x1234 to 4, 0x1235 to 5, 0x1236 to 6, 0x1237 to 7, 0x1238 to 8 and
                // 0x1239 to 9.
                case 0x1234:
                    getFaceState(4);
                    break;
                case 0x1236:
                    getFaceState(6);
                    break;
                case 0x1237:
                    getFaceState(7);
                    break;
                case 0x1238:
                    getFaceState(8);
                    break;
                case 0x1233:
                    getFaceState(3);
                    break;
                case 0x1235:
                    getFaceState(5);
                    break;
                case 0x1239:
                    getFaceState(9);
                    break;
                case 0x1231:
                    getFaceState(1);
                    break;
                case 0x1240:
                    // msg.obj holds the order number put in by closeKeyBoardTip; String.valueOf
                    // turns a missing number into "null" rather than failing.
                    String alarmNo = String.valueOf(msg.obj);
                    closeOrder(alarmNo);
                    break;
                case 0x2711:
                    // msg.obj is the result map built in payV2. Only its result status reaches the
                    // page, as a quoted argument to thirdClose.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    webView.loadUrl("javascript:thirdClose(" + "\"" + resultInfo + "\"" + ")");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The negative button carries the close-trade label, so the !confirm branch is the one that
     * dismisses the pay popup and sends 0x1240 to close the order on the server. The positive
     * button only closes this dialog and keeps the popup.
     */
    private void closeKeyBoardTip(PopupWindow popupWindow, String orderNo) {
        CommomDialog dialog = new CommomDialog(
                activity, R.style.dialog,
                "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    popupWindow.dismiss();
                    Message message = new Message();
                    message.obj = orderNo;
                    message.what = 0x1240;
                    handler.sendMessage(message);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();
    }

    public void payV2(final String payInfo) {
        LogUtil.showLog(payInfo);
        String payI = payInfo;
        String returnUrl = "";
        // The payload is first treated as JSON that holds alipayData and returnUrl. If parsing
        // fails, or yields null and the getter throws, the raw payInfo is used as the order string
        // with an empty return URL.
        try {
            Gson mGson = new Gson();
            AliOrderInfoItem mAliOrderInfoItem = mGson.fromJson(payInfo, AliOrderInfoItem.class);
            payI = mAliOrderInfoItem.getAlipayData();
            returnUrl = mAliOrderInfoItem.getReturnUrl();
        } catch (Exception e) {
        }
        final String payInfo1 = payI;
        final String finalReturnUrl = returnUrl;
        // PayTask.payV2 blocks until payment finishes, so it runs on a new thread. The true
        // argument asks the payment SDK to show its own loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                LogUtil.showLog(payInfo1);
                Map<String, String> result = alipay.payV2(payInfo1, true);
                // The return URL is added to the result map before it is handed to handler under
                // 0x2711.
                result.put("returnUrl", finalReturnUrl);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 0x2711;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 获取网络门禁设备列表
     */
    private void getNetUtilNewDoor() {
        // A non-empty device list opens VisitorsOpenDoor with from=true and the list. A null or
        // empty list opens it with from=false. A failed status shows the server message, and
        // network failures are ignored.
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                if (JSONUtil.isStatus(ok)) {
                    Gson gson = new Gson();
                    List<NetDoorListItem> _list = gson.fromJson(JSONUtil.getData(ok), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (_list != null && _list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        bundle.putSerializable("list", (Serializable) _list);
                        activity.openActivity(VisitorsOpenDoor.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        activity.openActivity(VisitorsOpenDoor.class, bundle);
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(ok));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }



    /**
     * 口罩预约的时间是否开始
     */
    private void getNetUtilTime() {
        // The request uses no parameters, and network failures are ignored without feedback.
        OkHttp3Util.doPost(activity, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread before the hop, because the response can
                // only be read once and must not be read on the UI thread.
                String res = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem mMaskItem = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (mMaskItem != null) {
                                // isEnabled "0" shows the server's stop message and returns. Any
                                // other value opens MaskActivity with the item. A null item does
                                // nothing.
                                if ("0".equals(mMaskItem.getIsEnabled())) {
                                    shopTipR(mMaskItem.getStopMsg());
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", mMaskItem);
                                activity.openActivity(MaskActivity.class, bundle);
                            }

                        } else {
                            activity.showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the given text in a dialog with one acknowledge button; the parameter receives the
     * stop message from getNetUtilTime.
     */
    private void shopTipR(String orderNo) {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, orderNo, false);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }

    /**
     * 获取Token
     */
    private void getNetUtilToken(String bindId, final String appKey) {
        // Sends bindId and appKey as form fields to YSY_GETTOKEN, and both callbacks close the
        // progress dialog on the UI thread.
        Map<String, String> fileHashMap = new HashMap<>();
        fileHashMap.put("bindId", bindId);
        fileHashMap.put("appKey", appKey);

        OkHttp3Util.doPost(activity, UrlUtils.YSY_GETTOKEN, fileHashMap, true, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        activity.showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            if (JSONUtil.isStatus(res)) {
                                TokenItem mTokenItem = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("token", mTokenItem.getToken());
                                bundle.putString("appKey", appKey);
                                // MonitorListActivity opens only when both the returned token and
                                // the page's appKey are non-empty. Otherwise a no-permission toast
                                // appears.
                                if (!StringUtil.isEmpty(mTokenItem.getToken()) && !StringUtil.isEmpty(appKey)) {
                                    activity.openActivity(MonitorListActivity.class, bundle);
                                } else {
                                    activity.showToast("抱歉，您没有该功能的权限");
                                }

                            } else {
                                activity.showToast(JSONUtil.getMessage(res));
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取实名认证信息
     */
    private void getFaceState() {
        // Stores the data part of the response under ori_info. It does not check status first, so
        // a failed response is stored and forwarded as well.
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(ok));
                // The whole raw response text, not just its data part, is placed into the script
                // as a literal argument, so the page's getAppIdentityAuthInfo receives the parsed
                // object.
                webView.loadUrl("javascript:getAppIdentityAuthInfo(" + ok + ")");
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Opens a blocking URL connection, so it must run off the main thread. Decoding happens here,
     * and saving and toasts are posted to the UI thread.
     */
    private void saveImg(final String urlFileName, final String fileUrl) {
        URL myFileUrl = null;
        Bitmap finalBitmap = null;
        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                myFileUrl = new URL(fileUrl);
                URLConnection conn = myFileUrl.openConnection();
                // Asks for the uncompressed body so that getContentLength matches the bytes that
                // are read.
                conn.setRequestProperty("Accept-Encoding", "identity");

                int fileLength = ((HttpURLConnection) conn).getContentLength();
                conn.connect();
                InputStream is = null;

                is = conn.getInputStream();
                // The reported content length is used as the buffer size for decoding.
                finalBitmap = BitmapFactory.decodeStream(new BufferedInputStream(is,
                        fileLength));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        final Bitmap finalBitmap1 = finalBitmap;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (finalBitmap1 != null) {
                    // The file is saved as ZKT_PIC_PATH + "zdb" + name + ".jpg", so name 42 gives
                    // ...zdb42.jpg, and the media scanner then indexes it.
                    String path = Constant.ZKT_PIC_PATH + "zdb" + urlFileName + ".jpg";
                    EZUtils.saveCapturePictrue(path, finalBitmap1);
                    new MediaScanner(activity).scanFile(path, "jpg");
                    activity.showToast("保存图片成功");
                } else {
                    activity.showToast("保存图片失败");
                }
            }
        });
    }

    /**
     * Downloads an optional logo, then draws a square QR code from the bast64 text at dp_224
     * pixels on a side with the logo in it, and saves it like the other saveImg.
     */
    private void saveImg(final String fileName, final String bast64, final String logoUrl) {
        URL myFileUrl = null;
        Bitmap finalBmLogo = null;
        if (!TextUtils.isEmpty(logoUrl)) {
            try {
                myFileUrl = new URL(logoUrl);
                URLConnection conn = myFileUrl.openConnection();
                conn.setRequestProperty("Accept-Encoding", "identity");
                int fileLength = ((HttpURLConnection) conn).getContentLength();
                conn.connect();
                InputStream is = null;
                is = conn.getInputStream();
                finalBmLogo = BitmapFactory.decodeStream(new BufferedInputStream(is, fileLength));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Empty text produces nothing and shows no toast, even when a logo was downloaded.
        if (!StringUtil.isEmpty(bast64)) {
            // An empty fileName falls back to the current milliseconds, so the path becomes
            // ZKT_PIC_PATH + "zdb" + millis + ".jpg".
            String path = !TextUtils.isEmpty(fileName) ? fileName : System.currentTimeMillis() + "";
            final Bitmap finalBmLogo1 = finalBmLogo;
            final String finalPath = path;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap mBitmap;
                    // Without a logo URL, null is passed for the logo. If the logo download
                    // failed, finalBmLogo1 is also null.
                    if (!TextUtils.isEmpty(logoUrl)) {
                        mBitmap = EncodingHandler.createQRCode(bast64, activity.getResources().getDimensionPixelOffset(R.dimen.dp_224),
                                activity.getResources().getDimensionPixelOffset(R.dimen.dp_224), finalBmLogo1);
                    } else {
                        mBitmap = EncodingHandler.createQRCode(bast64, activity.getResources().getDimensionPixelOffset(R.dimen.dp_224),
                                activity.getResources().getDimensionPixelOffset(R.dimen.dp_224), null);
                    }
                    if (mBitmap != null) {
                        String photoFilePath = Constant.ZKT_PIC_PATH + "zdb" + finalPath + ".jpg";
                        EZUtils.saveCapturePictrue(photoFilePath, mBitmap);
                        new MediaScanner(activity).scanFile(photoFilePath, "jpg");
                        activity.showToast("保存图片成功");
                    } else {
                        activity.showToast("保存图片失败");
                    }
                }
            });
        }
    }


    /**
     * 获取支付页需要的数据
     */
    private void getNetUtilCZ() {
        // Asks for the bound cards of the stored member number. On success it opens
        // NewRechargeActivity with the first card only. An empty list does nothing, and a failed
        // status shows the message.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(activity).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                if (JSONUtil.isStatus(ok)) {
                    Gson gson = new Gson();
                    List<RechargeItem> _list = gson.fromJson(JSONUtil.getData(ok), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (_list != null && _list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", _list.get(0));
                        activity.openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(ok));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 关闭订单
     */
    private void closeOrder(String orderNo) {
        // Closes the order on the server. On success it dismisses whichever popup popupWindow
        // refers to, and on a failed status it shows the message.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                if (JSONUtil.isStatus(ok)) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(ok));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * 获取实名认证信息
     */
    private void getFaceState(final int isFrom) {
        // The starting point for the service chains posted through handler. It caches the identity
        // JSON under ori_info and then acts according to isFrom.
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                if (JSONUtil.isStatus(ok)) {
                    Gson gson = new Gson();
                    FaceIdentityItem faceIdentityItem = gson.fromJson(JSONUtil.getData(ok), FaceIdentityItem.class);
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(ok));
                    if (faceIdentityItem != null) {
                        Bundle bundle = new Bundle();
                        // Status 1 counts as verified. The masked and original ID number and name
                        // are stored, and the original name is also written into the saved user.
                        // Any other status shows the identity dialog instead of going on.
                        if (faceIdentityItem.getStatus() == 1) {
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                            SpUtil.getInstance().savaString("ori_oriName", faceIdentityItem.getOriName());
                            UserItem user = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            user.setName(faceIdentityItem.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(user),activity);
                            // 1 runs face detection type "2" with request 104. 3 opens the
                            // CREDENTIA_INDEX page. 2 and 4 through 9 go on to getNetUtil_Pay with
                            // the same code.
                            if (isFrom == 1) {
                                SkipBoundaryUtil.toFaceDetect(activity, "2", faceIdentityItem, 104);
                            } else if (isFrom == 2) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 3) {
                                bundle.putString("url", UrlUtils.CREDENTIA_INDEX);
                                activity.openActivity(WebViewActivity.class, bundle);
                            } else if (isFrom == 4) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 5) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 6) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 7) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 8) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 9) {
                                getNetUtil_Pay(isFrom);
                            }
                        } else {
                            SkipBoundaryUtil.showIdentityDialog(activity);
                        }
                    }
                } else {
                    activity.showToast(JSONUtil.getMessage(ok));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 跳转页面判断是否有电子账户
     */
    private void getNetUtil_Pay(final int isFrom) {
        // Looks up the electronic account with frontChannel "0". The account JSON is cached under
        // account_member_INFO for getMemberNo and getMemberInfo, and also saved through LoginInfo.
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(activity).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                if (JSONUtil.isStatus(ok)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(ok));
                    AccountOpenItem accountOpenItem = new Gson().fromJson(JSONUtil.getData(ok), AccountOpenItem.class);
                    if (accountOpenItem != null) {
                        SpUtil.getInstance().savaString("account_phone", accountOpenItem.getThirdAccBindPhone());
                        LoginInfo.getInstance(activity).saveAccountInfo(accountOpenItem);
                        // With a third-party account: 2 opens parking, 4 phone recharge, 5
                        // convenient pay, and 6, 8 and 9 open StructureListActivity with types 2,
                        // 0 and 1. 7 opens the payment code when a password is set.
                        if (accountOpenItem.getThirdAcc()) {
                            if (isFrom == 2) {
                                activity.openActivity(ParkingPayActivity.class);
                            } else if (isFrom == 4) {
                                activity.openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (isFrom == 5) {
                                activity.openActivity(ConvenientPayActivity.class);
                            } else if (isFrom == 6) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                bundle.putString("from", "home");
                                activity.openActivity(StructureListActivity.class, bundle);
                            } else if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    activity.openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else if (isFrom == 8) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("from", "home");
                                activity.openActivity(StructureListActivity.class, bundle);
                            } else if (isFrom == 9) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("from", "home");
                                activity.openActivity(StructureListActivity.class, bundle);
                            }
                        } else {
                            // Without that account, only code 7 still opens the payment code (or
                            // the set-password dialog). Every other code shows the account-opening
                            // prompt.
                            if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                    activity.openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else {
                                shopBankTipOpen1();
                            }
                        }
                    } else {
                        shopBankTipOpen1();
                    }
                } else {
                    // A failed lookup with tip code "1508" shows the account-opening prompt. Any
                    // other failure still lets code 7 through and shows the server message for the
                    // other codes.
                    if (JSONUtil.getTipString(ok).equals("1508")) {
                        shopBankTipOpen1();
                    } else {
                        if (isFrom == 7) {
                            if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                activity.openActivity(PaymentCodeActivity.class);
                            } else {
                                showCustomizeDialog();
                            }
                        } else {
                            activity.showToast(JSONUtil.getMessage(ok));
                        }
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Confirming opens NewAddBankActivity with key 2; cancelling does nothing.
     */
    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(
                activity, R.style.dialog,
                "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    activity.openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * First tries to hand the URL to another app with ACTION_VIEW in a new task. Only when
     * startActivity throws, for example because no app handles the URI, does it download the file
     * itself.
     */
    private void downFileTemp(String url, String id) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.toastMsg("下载地址不能为空");
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // An empty id falls back to "zyzh" plus the current milliseconds. The URL is stored
            // before the permission check, as in downloadFile, and the file goes under
            // FILE_DOWN_PDF_PATH.
            String name = TextUtils.isEmpty(id) ? "zyzh" + TimeUtils.getNowMillions() : id;
            SpUtil.getInstance().savaString("webviewclick_down_url", url);
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showExternalPermission();
            } else {
                OkHttp3Util.downloadFile(activity, url, Constant.FILE_DOWN_PDF_PATH + "/" + name);
            }
        }
    }

    /**
     * 行至华下预支付
     * @param xyhOrderEntity
     */
    private void saveXYHOrderInfo(String xyhOrderEntity) {
        Log.i("WebViewJsInterface", "saveXYHOrderInfo: " + xyhOrderEntity);
        if (TextUtils.isEmpty(xyhOrderEntity)) {
            return;
        }
        // The page's order JSON is mapped onto XYHOrderBean, and its fields are copied into the
        // request parameters one by one.
        XYHOrderBean xyhOrderBean = GsonUtils.fromJson(xyhOrderEntity, XYHOrderBean.class);
        Map params = new HashMap();
        params.put("orderNo", xyhOrderBean.getOrderNo());
        params.put("orgCode", xyhOrderBean.getOrgCode());
        params.put("orderName", xyhOrderBean.getOrderName());
        params.put("name", xyhOrderBean.getName());
        params.put("sex", xyhOrderBean.getSex());
        params.put("idno", xyhOrderBean.getIdno());
        params.put("telno", xyhOrderBean.getTelno());
        params.put("payPrice", xyhOrderBean.getPayPrice());
        //openid为固定值
        params.put("opendid", "YOUR_OPENID");
        params.put("transparent", xyhOrderBean.getTransparent());

        LogUtil.showLog("zxk", "params = "+params);
        // Only a successful save on the server opens the payment page. A failed status shows the
        // message, and network errors are ignored.
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.SAVE_XYH_ORDER_INFO, params, true, new OkhttpListener() {
            @Override
            public void Ok(String ok) {
                if (JSONUtil.isStatus(ok)) {
                    XYHPayOrderEntity xyhPayOrderEntity = new XYHPayOrderEntity();
                    xyhPayOrderEntity.setOrderNo(xyhOrderBean.getOrderNo());
                    xyhPayOrderEntity.setOrderName(xyhOrderBean.getOrderName());
                    xyhPayOrderEntity.setOrgCode(xyhOrderBean.getOrgCode());
                    xyhPayOrderEntity.setName(xyhOrderBean.getName());
                    xyhPayOrderEntity.setSex(xyhOrderBean.getSex());
                    xyhPayOrderEntity.setIdno(xyhOrderBean.getIdno());
                    xyhPayOrderEntity.setTelno(xyhOrderBean.getTelno());
                    xyhPayOrderEntity.setPayPrice(xyhOrderBean.getPayPrice());
                    LogUtil.showLog("zxk", "xyhPayOrderEntity = "+xyhPayOrderEntity.toString());
                    LogUtil.showLog("zxk", "orderNo="+xyhPayOrderEntity.getOrderNo());
                    LogUtil.showLog("zxk", "OrgCode="+xyhPayOrderEntity.getOrgCode());
                    xyhPayOrderEntity.setOpenid("YOUR_OPENID");
                    // The payment page is opened with an entity built from the same bean fields
                    // that were sent to the server.
                    UPayWebActivity.startUpayActvitiy(activity, xyhPayOrderEntity, (code, msg) -> {
                        Log.i("WebViewJsInterface", "从支付页面返回的结果 code = " + code + " msg = " + msg);
                        // Whatever code the payment page returns, the page is told "1" through
                        // zdbToJkzk; the code and message only go to the log.
                        webView.evaluateJavascript("javascript:zdbToJkzk(\"1\")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.i("WebViewActivity", "evaluateJavascript: " + s);
                            }
                        });
                    });
                } else {
                    activity.showToast(JSONUtil.getMessage(ok));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
