package com.zy.zh.zyzh.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.pasc.lib.keyboard.PwdKeyBoardListener;
import com.pasc.lib.keyboard.PwdKeyboardView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.videogo.util.MediaScanner;
import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.Item.AliOrderInfoItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.HomeInfoArticleItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.EventMessageBean;
import com.zy.zh.zyzh.Util.GPSWebUtils;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.ImgUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.UriTofilePath;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.WebViewJsInterface;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentCodeActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.StructureListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.mypage.MyOrderInfoActivity;
import com.zy.zh.zyzh.activity.mypage.facedetect.utils.FileUtil;
import com.zy.zh.zyzh.activity.mypage.order.NewMyOrderInfoActivity;
import com.zy.zh.zyzh.activity.mypage.order.OrderParkListActivity;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.PopNoRecordProxy;
import com.zy.zh.zyzh.view.zxing.encoding.EncodingHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    public static WebViewActivity webViewActivity;
    private String orderId;
    ImageView actionBarNewBack;

    private String File_url;
    private ValueCallback<Uri> mUploadMessage;
    private RelativeLayout actionbarLayoutId;
    private RelativeLayout imgLoading;
    private LinearLayout linearError;
    private String title;
    private WebView webView;
    private String url;
    private ImageView imgback;
    private int rightImage;
    private boolean isback;
    private FrameLayout flVideoContainer;
    private RelativeLayout webRelativeLayout;
    private String area;
    private String strCookies;
    public ValueCallback<Uri[]> uploadMessage;

    private boolean isWebSelectedFile = false;
    private boolean isCollection = false;
    private String origin;//入口  来源
    boolean isPermission = false;
    private boolean isShowDialog = false;

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            interation.setPageUrl(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("WebViewActivity", "onPageFinished: ");
            imgLoading.setVisibility(View.GONE);
            webView.loadUrl("javascript:goOrderPage()");
        }

        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            Log.d("TAG", "onReceivedError:发生错误了 " + webResourceError.getErrorCode());
            if ((webResourceError.getErrorCode() >= 401 && webResourceError.getErrorCode() <= 599) || (webResourceError.getErrorCode() > -15 && webResourceError.getErrorCode() <= -2)) {
                WebViewActivity.this.webView.setVisibility(View.GONE);
                setTitle("页面报错");
                linearError.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.showLog("拦截url:" + url);
            if (url.contains("95516.com/mobile/authPay/callback.action")) {
                sendBroadcast(new Intent("platform_add_bank_card"));
                finish();
                return true;
            }
            if (url.equals("http://www.google.com/")) {
                showToast("国内不能访问google,拦截该url");
                return true;
            }
            if (url.startsWith("e-sscard")) {
                return true;
            }

            //实现点击电话链接，直接跳转到拨打电话页面
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            if (!url.startsWith("alipays:") && !url.startsWith("alipay")) {
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin://")) {
                    //拦截到微信的地址后唤起微信，未安装则提示
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);

                    } catch (Exception e) {
                        CommomDialog dialog = new CommomDialog(WebViewActivity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                        dialog.setPositiveButton("我知道了");
                        dialog.show();
                    }
                    return true;
                }
                else if (url.contains("https://pay-admin.example/aliPay")) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                else {
                    //非http链接不加载
                    if (!(url.substring(0, 4).contains("http"))) {
                        return true;
                    }
                }

            } else {
                OkHttp3Util.closePd();
                //拦截到支付宝url的地址，唤起支付宝
                try {
                    Uri uri = Uri.parse(url);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse("https://d.alipay.com");
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    }).setNegativeButton("取消", null).show();
                }

                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private String pathImg;//图片名称
    private String bast64Img;//图片 base64码
    private String logoUrlImg = "";

    /**
     * 设置图片路径
     */
    public void setImgPath(String pathImg, String bast64Img, String logoUrlImg) {
        this.pathImg = pathImg;
        this.bast64Img = bast64Img;
        this.logoUrlImg = logoUrlImg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Log.d("WebViewActivity", "onCreate: 测试");
        webViewActivity = this;
        EventBus.getDefault().register(this);
        actionBarNewBack = findViewById(R.id.image_back);
        imgLoading = findViewById(R.id.img_loading);
        linearError = findViewById(R.id.linear_error);
        flVideoContainer = findViewById(R.id.flVideoContainer);
        webRelativeLayout = findViewById(R.id.rl_webview);
        actionBarNewBack.setImageResource(R.mipmap.top_back);
        url = getIntent().getStringExtra("url");
        origin = getIntent().getStringExtra("origin");
        strCookies = getIntent().getStringExtra("strCookies");

        actionBarNewBack.setVisibility(View.VISIBLE);
        actionBarNewBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (url.contains("app-v/#/government/estate/orderList/medicalCare") && StringUtil.isEmpty(origin)) {
                        openActivity(MainActivity.class);
                        finish();
                    }else {
                        if (getIntent().getStringExtra("start") != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "welcome");
                            openActivity(MainActivity.class, bundle);
                        }
                        finish();
                    }
                }
            }
        });
        setTitleRight(R.mipmap.web_close, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (url.contains("app-v/#/government/estate/orderList/medicalCare") && StringUtil.isEmpty(origin)) {
                    openActivity(MainActivity.class);
                    finish();
                }else {
                    if (getIntent().getStringExtra("start") != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "welcome");
                        openActivity(MainActivity.class, bundle);
                    }
                    finish();
                }
            }
        });

        if (url.contains("/app-server/article/h5/")) {
            getNetUtil(url.split("/app-server/article/h5/")[1]);
        }
        title = getIntent().getStringExtra("title");
        orderId = getIntent().getStringExtra("orderId");

        if (!StringUtil.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("");
        }

        this.webView = findViewById(R.id.webview);
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = MyApp.getCurProcessName(this);
            boolean defaultProcess = "bjb.com.zy.zh.zyzh".equals(processName);
        }

        if (!StringUtil.isEmpty(url)) {
            if (url.contains("app-v/#/partyBuilding/page")) {
                removeCookie(this);
            }
            Log.i("WebViewActivity", "onCreate: " + url);
            if (!OkhttpUtils.getInstance(this).isNetworkConnected(this)) {
                webView.setVisibility(View.GONE);
                setTitle("页面报错");
                imgLoading.setVisibility(View.GONE);
                linearError.setVisibility(View.VISIBLE);
            } else {
                webView.loadUrl(url);
            }
        }

        LogUtil.showLog("=====>>>>" + url);
        this.actionbarLayoutId = getRelativeLayout(R.id.actionbarLayoutId);
        this.imgback = getImageView(R.id.imgback);
        imgback.setVisibility(View.GONE);

        interation = new JsInteration(this);
        webView.addJavascriptInterface(interation, "android");
        interation.setWebView(webView);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);

        //设置此属性，可任意比例缩放。大视图模式
        webSettings.setUseWideViewPort(true);
        //设置此属性，可任意比例缩放。画面缩放模式
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(true);

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(true);//设置是否允许WebView使用File协议

        // Enable remote debugging via chrome://inspect
        WebView.setWebContentsDebuggingEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= 21) {
            // 混合模式：始终允许
            webSettings.setMixedContentMode(0);
        }

        webSettings.setSupportZoom(true);//设置是否支持缩放
        //设置为true,则WebView支持使用页面提供的缩放控制，并且缩放手势也是可用的。默认值为false
        webSettings.setBuiltInZoomControls(true);
        //设置为false，则WebView不显示页面提供的缩放控件。默认值为true.
        webSettings.setDisplayZoomControls(false);


        imgback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WebViewActivity.this.sendBroadcast(new Intent("platform_add_bank_card"));
                WebViewActivity.this.finish();
            }
        });

        initBroadCastReceiver();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessageBean eventMessageBean) {
        switch (eventMessageBean.getAction())
        {
            case "action_not_agree_permission":
                Log.d("WebviewActivity", "onEvent: 不允许");
                if (isWebSelectedFile && uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    isWebSelectedFile = false;
                    uploadMessage = null;
                }
                break;
            case "action_xyh_wx_pay":
                String data = eventMessageBean.getData().toString();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    String openId = jsonObject.optString("openId");

                    webView.evaluateJavascript("javascript:zdbToJkzk(\"1\")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.i("WebViewActivity", "evaluateJavascript: " + s);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    public RelativeLayout getActionBarId() {
        return actionbarLayoutId;
    }

    public ImageView getImageBack() {
        return imgback;
    }

    private void getNetUtil(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        OkHttp3Util.doPost(this, UrlUtils.ARTICLE_FINDONE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            HomeInfoArticleItem item = new Gson().fromJson(JSONUtil.getData(res), HomeInfoArticleItem.class);
                            if (item != null) {
                                if (item.isSaved()) {
                                    isCollection = true;
                                    rightImage = R.mipmap.title_collection_yes;
                                } else {
                                    isCollection = false;
                                    rightImage = R.mipmap.title_collection;
                                }
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }

                    }
                });
            }
        });
    }

    private void getNetUtilCollection(final boolean collection, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        OkHttp3Util.doPost(this, collection ? UrlUtils.COLLECTION_DELETE : UrlUtils.COLLECTION_SAVE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            if (collection) {
                                isCollection = false;
                                setTitleRight(R.mipmap.title_collection);
                                showToast("取消收藏");
                            } else {
                                isCollection = true;
                                setTitleRight(R.mipmap.title_collection_yes);
                                showToast("收藏成功");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }

                    }
                });

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        switch (configuration.orientation) {
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("zyzh", "是否有上一个页面:" + webView.canGoBack());
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {

            if (isShowDialog) {
                return true;
            }
            webView.goBack();
            return true;
        }
        if (getIntent().getStringExtra("start") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "welcome");
            openActivity(MainActivity.class, bundle);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (getIntent().getStringExtra("start") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "welcome");
            openActivity(MainActivity.class, bundle);
            finish();
        }
    }

    private void setCookies(String url) {
        if (!TextUtils.isEmpty(strCookies)) {
            String[] cookies = strCookies.split(";");
            if (cookies != null && cookies.length > 0) {
                for (String cookie : cookies) {
                    synCookies(this, url, cookie);
                }
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.loadUrl(url);
        }
    }

    private void synCookies(String url, String cookie) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            cookieManager.flush();
        } catch (Exception e) {
        }
    }

    public void synCookies(Context context, String url, String cookie) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
    }

    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    private void clearCacheH5() {
        removeCookie(this);
        webView.clearCache(false);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        IX5WebChromeClient.CustomViewCallback callback;

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (!StringUtil.isEmpty(s)) {
                if (s.contains("https://sport-site.example")) {
                    setTitle("跑步修");
                } else {
                    setTitle(s);
                }
                if ("电子社保卡".equals(s)) {
                    OkHttp3Util.closePd();
                }
                if (s.equals("选择科室")) {
                    setTitleRight("", new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                        }
                    });
                }
            }
            Log.i("zyzh", "网页标题:" + s);

        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (i == 100) {
                WebSettings webSettings = webView.getSettings();
                webSettings.setBlockNetworkImage(false);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {

            request.grant(request.getResources());

        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this.webView.getContext());
            builder.setMessage(s1).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if ("电子社保卡".equals(getTextView(R.id.bar_title).getText().toString())) {
                        dialog.dismiss();
                    } else {
                        WebViewActivity.this.finish();
                    }
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            jsResult.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            fullScreen();
            webRelativeLayout.setVisibility(View.GONE);
            actionbarLayoutId.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            //将webview嵌套的内容设置给flVideoContainer,是在网页嵌套视频时,可以全屏显示切换
            flVideoContainer.addView(view);
            this.callback = customViewCallback;

            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            webRelativeLayout.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);
            actionbarLayoutId.setVisibility(View.VISIBLE);
            //移除
            flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            if (isOpenFileChooser)
                return;
            mUploadMessage = uploadFile;
            ImgUtil.choicePhoto(WebViewActivity.this);
        }

        /**
         * @param uploadFile
         * @param acceptType
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            Log.d("WebViewActivity", "openFileChooser: " + acceptType);
            if (isOpenFileChooser)
                return;
            isOpenFileChooser = true;
            mUploadMessage = uploadFile;
            isOpenFileChooser = true;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) {
                    ImgUtil.openCameraQ(WebViewActivity.this);
                    return;
                } else if (acceptType.contains("image")) {
                    showPhotoDialog();
                    return;
                } else if (acceptType.equals("video/camera")) {
                    ImgUtil.recordVideo(WebViewActivity.this);
                    return;
                } else if (acceptType.contains("video")) {
                    showPhotoDialogQ();
                    return;
                } else {
                    intent.setType("*/*");
                }

            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
        }

        @Override
        public void openFileChooser(final ValueCallback<Uri> uploadFile, final String acceptType, final String capture) {
            if (isOpenFileChooser) {
                return;
            }
            isOpenFileChooser = true;
            mUploadMessage = uploadFile;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (!TextUtils.isEmpty(acceptType)) {
                if (acceptType.equals("image/camera")) {
                    ImgUtil.openCameraQ(WebViewActivity.this);
                    return;
                } else if (acceptType.contains("image")) {
                    showPhotoDialog();
                    return;
                } else if (acceptType.equals("video/camera")) {
                    ImgUtil.recordVideo(WebViewActivity.this);
                    return;
                } else if (acceptType.contains("video")) {
                    showPhotoDialogQ();
                    return;
                } else {
                    intent.setType("*/*");
                }

            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            isPermission = false;
            isWebSelectedFile = true;
            uploadMessage = valueCallback;
            Log.d("webviewActivity", "onShowFileChooser: 获取相册和相机");

            PermissionCheckUtil.checkCameraPermiss(WebViewActivity.this, WEB_PERMISSION_REQUEST_CODE, new PermissionCallback() {
                @Override
                public void onGranted(int id) {
                    if (id == WEB_PERMISSION_REQUEST_CODE) {
                        isPermission = true;
                        Log.d("webviewActivity", "onGranted:获得权限");
                        isOpenFileChooser = true;
                        String[] acceptTypes = fileChooserParams.getAcceptTypes();
                        Log.d("WebViewActivity", "onShowFileChooser: " + acceptTypes[0]);
                        if ("电子社保卡".equals(getTextView(R.id.bar_title).getText().toString())) {//视频类型
                            if (acceptTypes.length > 0) {
                                ImgUtil.recordVideo(WebViewActivity.this);
                            }

                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            if (acceptTypes.length > 0) {
                                if (acceptTypes[0].equals("image/camera")) {
                                    ImgUtil.openCameraQ(WebViewActivity.this);
                                    return;
                                } else if (acceptTypes[0].contains("image")) {
                                    showPhotoDialog();
                                    return;
                                } else if (acceptTypes[0].equals("video/camera")) {
                                    ImgUtil.recordVideo(WebViewActivity.this);
                                    return;
                                } else if (acceptTypes[0].contains("video")) {
                                    showPhotoDialogQ();
                                    return;
                                } else {
                                    intent.setType("*/*");
                                }

                            } else {
                                intent.setType("*/*");
                            }
                            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
                        }

                    }
                }

                @Override
                public void onDenied(int id) {
                    if (id == WEB_PERMISSION_REQUEST_CODE) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                    }
                }
            });
            if (isPermission)
                return true;
            return true;
        }
    };

    private void openFileChooseProcess() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "上传文件"), 0);

    }

    private void openFileChooseProcessVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, "上传视频"), 10001);
    }

    private boolean isOpenFileChooser = false;

    private void showPhotoDialog() {
        interation.photo_dialog_fragment = new Photo_Dialog_Fragment();
        interation.photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());//设置拍照和相册的图片存储路径 用于压缩 上传
        interation.photo_dialog_fragment.setDialogListClick(true, this);//设置拍照和相册的监听
        interation.photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void showPhotoDialogQ() {
        interation.photo_dialog_fragment = new Photo_Dialog_Fragment();
        interation.photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());//设置拍照和相册的图片存储路径 用于压缩 上传
        interation.photo_dialog_fragment.setDialogListClick(true, this);//设置拍照和相册的监听
        interation.photo_dialog_fragment.setPhotographBtn("录像");
        interation.photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    private void showPhotoDialog(boolean is) {
        interation.photo_dialog_fragment = new Photo_Dialog_Fragment();
        interation.photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());//设置拍照和相册的图片存储路径 用于压缩 上传
        interation.photo_dialog_fragment.setDialogListClick(is, this);//设置拍照和相册的监听
        interation.photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }

    // 相册/拍照对话框只有一个：保存在 H5 接口对象中，页面与接口共用
    JsInteration interation;

    private void updata(String path) {
        File file = new File(path);
        OkHttp3Util.uploadFile(WebViewActivity.this, UrlUtils.UPLOADFILE, file, "photo1.jpg", null, false, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                if (JSONUtil.isStatus(res)) {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            webView.loadUrl("javascript:" + "getPhotoAlbumUrl (" + "\"" + JSONUtil.getData(res) + "\")");
                            LogUtil.showLog("图片333" + JSONUtil.getData(res));
                            file.delete();
                        }
                    });
                } else {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(res));
                        }
                    });
                }
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            webView.loadUrl("javascript:" + "thirdClose(\"" + resultInfo + "\")");
        }
    };

    public void payV2(final String orderInfo) {
        LogUtil.showLog(orderInfo);
        String myOrderInfo = orderInfo;
        String myReturnUrl = "";
        try {
            AliOrderInfoItem item = new Gson().fromJson(orderInfo, AliOrderInfoItem.class);
            myOrderInfo = item.getAlipayData();
            myReturnUrl = item.getReturnUrl();
        } catch (Exception e) {
        }
        final String finalOrderInfo = myOrderInfo;
        final String finalReturnUrl = myReturnUrl;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewActivity.this);

                LogUtil.showLog(finalOrderInfo);
                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                result.put("returnUrl", finalReturnUrl);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private PopupWindow popupWindow;

    private void showPassPop1(final String mchOrderNo) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        View amounView = view.findViewById(R.id.amout_tv);
        amounView.setVisibility(View.GONE);
        view.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    popupWindow.dismiss();
                }

            }
        });
        view.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {//是否设置支付密码
                    handler.sendEmptyMessage(4657);
                } else {
                    showCustomizeDialog();
                }
            }
        });
        TextView amoutTv = (TextView) amounView;
        amoutTv.setText(mchOrderNo);
        EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) view.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView ewalletKeyboardView = (PwdKeyboardView) view.findViewById(R.id.ewallet_keyboard_view);
        ewalletKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {

            @Override
            public void onPasswordInputFinish(final String password, boolean isVisible) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:" + "putPasswordInfo(" + "\"" + password + "\")");
                    }
                });

                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }

            }

            @Override
            public void addPassWord(int passWordNumber, int currentEditPosition) {
                ewalletPassWordView.refresh(passWordNumber, currentEditPosition);
            }

            @Override
            public void removePassWord(int passWordNumber, int currentEditPosition) {
                ewalletPassWordView.refresh(passWordNumber, currentEditPosition);
            }

            @Override
            public void clearPassWord(int passWordNumber, int currentEditPosition) {
                ewalletPassWordView.refresh(passWordNumber, currentEditPosition);
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);// 禁止截屏录屏
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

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
     * 关闭交易
     */
    private void closeKeyBoardTip(final PopupWindow popupWindow, final String orderNo) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    popupWindow.dismiss();
                    Message msg = new Message();
                    msg.obj = orderNo;
                    msg.what = 4672;
                    handler.sendMessage(msg);
                } else {

                    dialog.dismiss();
                }
            }
        });

        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291://设置密码
                    LogUtil.showLog("收到handler");
                    if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {//是否设置支付密码
                        getNetUtilCZ();
                    } else {
                        showCustomizeDialog();
                    }
                    break;
                case 4672:
                    String orderNo = String.valueOf(msg.obj);
                    //关闭交易
                    closeOrder(orderNo);
                    break;
                case 4657://验证人脸
                    getFaceState(1);
                    break;
                case 4659:
                    getFaceState(3);
                    break;
                case 4660:
                    getFaceState(4);
                    break;
                case 4661:
                    getFaceState(5);
                    break;
                case 4662:
                    getFaceState(6);
                    break;
                case 4663:
                    getFaceState(7);
                    break;
                case 4664:
                    getFaceState(8);
                    break;
                case 4665:
                    getFaceState(9);
                    break;
            }
        }
    };

    private void closeOrder(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkhttpUtils.getInstance(WebViewActivity.this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (!JSONUtil.isStatus(s)) {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getNetUtilCZ() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(WebViewActivity.this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {

                    List<RechargeItem> items = new Gson().fromJson(JSONUtil.getData(s), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (items != null && items.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", (Serializable) items.get(0));
                        openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void showHealthPassPop1(final String orderNo) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        View amounView = view.findViewById(R.id.amout_tv);
        amounView.setVisibility(View.GONE);
        view.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                    closeKeyBoardTip(popupWindow, orderNo);
                }

            }
        });
        view.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {//是否设置支付密码
                    handler.sendEmptyMessage(4657);
                } else {
                    showCustomizeDialog();
                }
            }
        });
        TextView amoutTv = (TextView) amounView;
        EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) view.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView ewalletKeyboardView = (PwdKeyboardView) view.findViewById(R.id.ewallet_keyboard_view);
        ewalletKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {

            @Override
            public void onPasswordInputFinish(final String password, boolean isVisible) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:" + "putPasswordInfo(" + "\"" + password + "\")");
                    }
                });

                if (popupWindow != null) {
                    PopNoRecordProxy.instance().noScreenRecord(popupWindow);
                }

            }

            @Override
            public void addPassWord(int passWordNumber, int currentEditPosition) {
                ewalletPassWordView.refresh(passWordNumber, currentEditPosition);
            }

            @Override
            public void removePassWord(int passWordNumber, int currentEditPosition) {
                ewalletPassWordView.refresh(passWordNumber, currentEditPosition);
            }

            @Override
            public void clearPassWord(int passWordNumber, int currentEditPosition) {
                ewalletPassWordView.refresh(passWordNumber, currentEditPosition);
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);// 禁止截屏录屏
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    public class JsInteration extends WebViewJsInterface {

        public JsInteration(WebViewActivity webViewActivity) {
            super(webViewActivity);
            Log.d("WebViewActivity", "JsInteration: ");
        }

        /**
         * 跳转微信小程序
         */
        @JavascriptInterface
        public void jsJumpWxMiniProgram(String appid, String path) {
            HomePageClickUtil.openWxMiniProgram(WebViewActivity.this, appid, path);
        }

        /**
         * 跳转支付宝小程序
         */
        @JavascriptInterface
        public void jsJumpAliMiniProgram(String appid, String path) {
            HomePageClickUtil.openAliPayMiniProgram(WebViewActivity.this, appid, path);
        }

        @JavascriptInterface
        public void jsJumpYSF(String param) {
            HomePageClickUtil.openYSF(WebViewActivity.this, param);
        }

        @JavascriptInterface
        public void openWebActivity() {
            //防止重复点击，连续点击
            if (!Utils.isFastClick(0)) {
                return;
            }
            LogUtil.showLog("web+++++++++++++++++++++++++++");

            if (!StringUtil.isEmpty(WebViewActivity.this.orderId)) {
                Bundle mBundle = new Bundle();
                mBundle.putString("orderId", WebViewActivity.this.orderId);
                mBundle.putString("from", "webview");
                WebViewActivity.this.openActivity(MyOrderInfoActivity.class, mBundle);
                WebViewActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void openMyOrderInfoActivity(String orderNo, String orderId, String type) {

            //防止重复点击，连续点击
            if (!Utils.isFastClick(1)) {
                return;
            }

            if ("4".equals(type)) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", orderId);
                mBundle.putString("from", "webview");
                WebViewActivity.this.openActivity(OrderParkListActivity.class, mBundle);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            bundle.putString("orderId", orderId);
            bundle.putString("type", type);
            bundle.putString("from", "webview");
            WebViewActivity.this.openActivity(NewMyOrderInfoActivity.class, bundle);

        }

        @JavascriptInterface
        public boolean getLocation() {
            boolean isSuccess = GPSWebUtils.getLocation(WebViewActivity.webViewActivity, 2);
            if (isSuccess)
                GPSWebUtils.startLocaion(WebViewActivity.webViewActivity, WebViewActivity.this.webView);
            return isSuccess;
        }

        @JavascriptInterface
        public void getRecorder() {
            if (ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                new XPopup.Builder(WebViewActivity.this).asConfirm("\"周到办\"想访问您的录音", "录音权限将被用于语音识别等功能", "不允许", "好",
                        () -> {
                            ActivityCompat.requestPermissions(WebViewActivity.this,
                                    new String[]{Manifest.permission.RECORD_AUDIO}, 11007);

                        }, () -> {

                        }, false).show();

                return;
            }
        }

        private void showExternalPermission() {
            new XPopup.Builder(WebViewActivity.this).asConfirm("\"周到办\"想访问您的存储", "存储权限将用于保存、上传图片等功能", "不允许", "好",
                    () -> {
                        ActivityCompat.requestPermissions(WebViewActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11006);
                    }, () -> {

                    }, false).show();
        }


        @JavascriptInterface
        public void goToPay(final String json) {
            //防止重复点击，连续点击
            if (!Utils.isFastClick(2)) {
                return;
            }
            if (!StringUtil.isEmpty(json)) {
                LogUtil.showLog(json);
                if (json != null) {
                    Bundle bundle = new Bundle();
                    try {
                        JSONObject obj = new JSONObject(json);
                        bundle.putInt("from", 1);
                        bundle.putString("amount", obj.optString("payAmount"));
                        bundle.putString("orderid", obj.optString("mchOrderNo"));
                        bundle.putString("type", obj.optString("type"));
                        WebViewActivity.this.openActivity(NewPayActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    WebViewActivity.this.showToast("传参有误，解析不出来");
                }
            } else {
                WebViewActivity.this.showToast("传参不能为空");
            }
        }

        @JavascriptInterface
        public void goBackH5() {
            LogUtil.showLog("==========>>>>>>goBackH5");
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.actionbarLayoutId.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void goBackH5Show() {
            LogUtil.showLog("==========>>>>>>goBackH5Show");
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.actionbarLayoutId.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void goBackH5No() {

            LogUtil.showLog("==========>>>>>>goBackH5");
            WebViewActivity.this.imgback.setVisibility(View.GONE);

        }

        @JavascriptInterface
        public void showImgback() {

            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.imgback.setVisibility(View.VISIBLE);
                }
            });

        }

        @JavascriptInterface
        public void isShowTitle(final boolean is) {
            LogUtil.showLog("==========>>>>>>isShowTitle");
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (is) {
                        WebViewActivity.this.actionbarLayoutId.setVisibility(View.VISIBLE);
                    } else {
                        WebViewActivity.this.actionbarLayoutId.setVisibility(View.GONE);
                    }

                }
            });

        }

        @JavascriptInterface
        public void savePicture(String path, String base64) {
            WebViewActivity.this.pathImg = path;
            WebViewActivity.this.bast64Img = base64;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //存储管理权限获取
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + WebViewActivity.this.context.getPackageName()));
                    WebViewActivity.this.startActivityForResult(intent, 100);
                } else {
                    WebViewActivity.this.saveImg(path, base64);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showExternalPermission();
                    return;
                }
                WebViewActivity.this.saveImg(path, base64);
            }
        }

        @JavascriptInterface
        public void saveBitmap(String path, String base64) {
            WebViewActivity.this.pathImg = path;
            WebViewActivity.this.bast64Img = base64;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //存储管理权限获取
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + WebViewActivity.this.context.getPackageName()));
                    WebViewActivity.this.startActivityForResult(intent, 100);
                } else {
                    WebViewActivity.this.saveImg(path, base64, WebViewActivity.this.logoUrlImg);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showExternalPermission();
                    return;
                }
                WebViewActivity.this.saveImg(path, base64, WebViewActivity.this.logoUrlImg);
            }
        }

        @JavascriptInterface
        public void saveBitmap(String path, String base64, String logoUrl) {
            WebViewActivity.this.pathImg = path;
            WebViewActivity.this.bast64Img = base64;
            WebViewActivity.this.logoUrlImg = logoUrl;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //存储管理权限获取
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + WebViewActivity.this.context.getPackageName()));
                    WebViewActivity.this.startActivityForResult(intent, 100);
                } else {
                    WebViewActivity.this.saveImg(path, base64, logoUrl);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showExternalPermission();
                    return;
                }
                WebViewActivity.this.saveImg(path, base64, logoUrl);
            }
        }

    }

    private void saveImg(String path, String imageUrl) {
        Bitmap bmLogo = null;
        if (!TextUtils.isEmpty(imageUrl)) {
            try {

                URL url = new URL(imageUrl);

                URLConnection conn = url.openConnection();

                //通过此方法禁止数据压缩

                conn.setRequestProperty("Accept-Encoding", "identity");

                // 通过此方法获取图片大小

                int length = ((HttpURLConnection) conn).getContentLength();

                conn.connect();

                // 获得图像的字符流

                InputStream is = conn.getInputStream();

                // 长度未知时使用默认缓冲区大小

                bmLogo = BitmapFactory.decodeStream(length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is));

            } catch (IOException e) {

                e.printStackTrace();

            }
        }
        Bitmap finalBitmap = bmLogo;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (finalBitmap != null) {
                    String filePath = Constant.ZKT_PIC_PATH + "zdb" + path + ".jpg";
                    EZUtils.saveCapturePictrue(filePath, finalBitmap);
                    new MediaScanner(WebViewActivity.this).scanFile(filePath, "jpg");
                    showToast("保存图片成功");
                } else {
                    showToast("保存图片失败");
                }
            }
        });
    }

    private void saveImg(String path, String base64, String logoUrl) {
        Bitmap bmLogo = null;
        if (!TextUtils.isEmpty(logoUrl)) {
            try {

                URL url = new URL(logoUrl);

                URLConnection conn = url.openConnection();

                //通过此方法禁止数据压缩

                conn.setRequestProperty("Accept-Encoding", "identity");

                // 通过此方法获取图片大小

                int length = ((HttpURLConnection) conn).getContentLength();

                conn.connect();

                // 获得图像的字符流

                InputStream is = conn.getInputStream();

                // 长度未知时使用默认缓冲区大小

                bmLogo = BitmapFactory.decodeStream(length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is));

            } catch (IOException e) {

                e.printStackTrace();

            }
        }

        if (StringUtil.isEmpty(base64)) {
            return;
        }
        String finalPath = TextUtils.isEmpty(path) ? "" + System.currentTimeMillis() : path;
        Bitmap finalBitmap = bmLogo;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(logoUrl)) {
                    bitmap = EncodingHandler.createQRCode(base64,
                            getResources().getDimensionPixelOffset(R.dimen.dp_224), getResources().getDimensionPixelOffset(R.dimen.dp_224), finalBitmap);
                } else {
                    bitmap = EncodingHandler.createQRCode(base64,
                            getResources().getDimensionPixelOffset(R.dimen.dp_224), getResources().getDimensionPixelOffset(R.dimen.dp_224), null);
                }
                if (bitmap != null) {
                    String filePath = Constant.ZKT_PIC_PATH + "zdb" + finalPath + ".jpg";
                    EZUtils.saveCapturePictrue(filePath, bitmap);
                    new MediaScanner(WebViewActivity.this).scanFile(filePath, "jpg");
                    showToast("保存图片成功");
                } else {
                    showToast("保存图片失败");
                }
            }
        });

    }


    private static final int WEB_PERMISSION_REQUEST_CODE = 115;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("WebviewActivity", "onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11007:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
                break;
            case 11005:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImg(pathImg, bast64Img, logoUrlImg);
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);

                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意权限,执行我们的操作
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            GPSWebUtils.startLocaion(webViewActivity, webView);
                        }
                    });
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
                break;
            case 3:

                Log.d("WebviewActivity", "onRequestPermissionsResult: 相机");
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意权限,执行我们的操作
                    ImgUtil.openCamera(WebViewActivity.this);
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意权限,执行我们的操作
                    ImgUtil.openAlbum(WebViewActivity.this);
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
                break;
            default:
                break;
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_name_success") || intent.getAction().equals("action_face_identity_success")) {
                getFaceState();
            }
            else if(intent.getAction().equals("person_identify")){
                String data = intent.getStringExtra("person_identify");
                LogUtil.showLog("个人认证信息=="+data);
                webView.loadUrl("javascript:" + "getPersonalCertification(" + new Gson().toJson(data) + ")");
            }
            else if (intent.getAction().equals("action_updata_qx")) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessage = null;
                }

            } else if (intent.getAction().equals("action_closeAppPage")) {
                webView.loadUrl("javascript:" + "closeAppPage()");

            } else if (intent.getAction().equals("action_pay_wx") || intent.getAction().equals("action_pay_wx_cancel")) {
                webView.loadUrl("javascript:" + "thirdClose(\"" + intent.getStringExtra("errCode") + "\")");
            } else if (intent.getAction().equals("action_clear_cache_h5")) {
                clearCacheH5();

            }
            //添加银行卡成功后重新加载H5
            else if (intent.getAction().equals("action_account_success") ||
                    intent.getAction().equals("platform_add_bank_card")) {
                webView.reload();

            }else if(intent.getAction().equals("action_camear_preview_wh") && !StringUtil.isEmpty(intent.getStringExtra("url"))){
                //视频
                webView.loadUrl("javascript:"+"getUpdateImg(\""+intent.getStringExtra("url")+"\")");
            }
        }
    }

    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(s));
                webView.loadUrl("javascript:" + "getAppIdentityAuthInfo(" + s + ")");
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void getFaceState(final int isFrom) {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(s), FaceIdentityItem.class);
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(s));
                    if (item != null) {
                        final Bundle bundle = new Bundle();
                        if (item.getStatus() == 1) {//认证
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                            UserItem user = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            user.setName(item.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(user), WebViewActivity.this);

                            if (isFrom == 1) {
                                SkipBoundaryUtil.toFaceDetect(WebViewActivity.this, "2", item, 105);
                            } else if (isFrom == 2) {//停车缴费
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 3) {//个人资质
                                bundle.putString("url", UrlUtils.CREDENTIA_INDEX);
                                openActivity(WebViewActivity.class, bundle);
                            } else if (isFrom == 4) {//手机充值
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 5) {//便民缴费
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 6) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 7) {//收款
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 8) {
                                getNetUtil_Pay(isFrom);
                            } else if (isFrom == 9) {
                                getNetUtil_Pay(isFrom);
                            }
                        } else {
                            SkipBoundaryUtil.showIdentityDialog(WebViewActivity.this);
                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void getNetUtil_Pay(final int isFrom) {
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(WebViewActivity.this).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(s));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(s), AccountOpenItem.class);
                    if (item != null) {
                        LoginInfo.getInstance(WebViewActivity.this).saveAccountInfo(item);
                        SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());
                        if (item.getThirdAcc()) {
                            if (isFrom == 2) {
                                openActivity(ParkingPayActivity.class);
                            } else if (isFrom == 4) {
                                openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (isFrom == 5) {
                                openActivity(ConvenientPayActivity.class);
                            } else if (isFrom == 6) {
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("type", 2);
                                mBundle.putString("from", "home");
                                openActivity(StructureListActivity.class, mBundle);
                            } else if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {//是否设置支付密码
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else if (isFrom == 8) {
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("type", 0);
                                mBundle.putString("from", "home");
                                openActivity(StructureListActivity.class, mBundle);
                            } else if (isFrom == 9) {
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("type", 1);
                                mBundle.putString("from", "home");
                                openActivity(StructureListActivity.class, mBundle);
                            }
                        } else {
                            //没有开户
                            if (isFrom == 7) {
                                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {//是否设置支付密码
                                    openActivity(PaymentCodeActivity.class);
                                } else {
                                    showCustomizeDialog();
                                }
                            } else {
                                shopBankTipOpen1();
                            }
                        }
                    } else {
                        //没有开户
                        shopBankTipOpen1();
                    }
                } else {
                    if (JSONUtil.getTipString(s).equals("1508")) {//未开户
                        shopBankTipOpen1();
                    } else {
                        if (isFrom == 7) {
                            if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {//是否设置支付密码
                                openActivity(PaymentCodeActivity.class);
                            } else {
                                showCustomizeDialog();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(s));
                        }

                    }
                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    private void shopBankTipOpen1() {
        CommomDialog dialog = new CommomDialog(WebViewActivity.this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //绑定银行卡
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

    private void getNetUtilTime() {
        OkHttp3Util.doPost(this, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (item != null) {
                                if ("0".equals(item.getIsEnabled())) {//禁用
                                    shopTipR(item.getStopMsg());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", item);
                                    openActivity(MaskActivity.class, bundle);
                                }
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }


    private void shopTipR(String tip) {
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, tip, false);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }

    /**
     * 令牌请求
     *
     * @param bindId
     * @param appKey
     */
    private void getNetUtilToken(final String bindId, final String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        OkHttp3Util.doPost(WebViewActivity.this, UrlUtils.YSY_GETTOKEN, map, true, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                WebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                try {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();

                            if (JSONUtil.isStatus(res)) {
                                TokenItem tokenItem = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);
                                Bundle mbundle = new Bundle();
                                mbundle.putString("token", tokenItem.getToken());
                                mbundle.putString("appKey", appKey);
                                if (StringUtil.isEmpty(tokenItem.getToken()) || StringUtil.isEmpty(appKey)) {
                                    showToast("抱歉，您没有该功能的权限");
                                } else {
                                    openActivity(MonitorListActivity.class, mbundle);
                                }
                            } else {
                                showToast(JSONUtil.getMessage(res));
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 新门禁数据请求
     */
    private void getNetUtilNewDoor() {
        OkhttpUtils.getInstance(WebViewActivity.this).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    List<NetDoorListItem> list = new Gson().fromJson(JSONUtil.getData(s), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        bundle.putSerializable("list", (Serializable) list);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }

            }

            @Override
            public void No(Exception e) {

            }
        });


    }


    private BroadcastReceiver receiveBroadCast;

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("action_name_success");
        filter.addAction("action_face_identity_success");
        filter.addAction("action_account_success");
        filter.addAction("platform_add_bank_card");
        filter.addAction("action_updata_qx");
        filter.addAction("action_closeAppPage");
        filter.addAction("action_pay_wx");
        filter.addAction("action_pay_wx_cancel");
        filter.addAction("action_clear_cache_h5");
        filter.addAction("action_camear_preview_wh");
        filter.addAction("person_identify");
        registerReceiver(receiveBroadCast, filter);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(WebViewActivity.this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (url.contains("app-v/#/government/estate/orderList/medicalCare") && StringUtil.isEmpty(origin) &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
        EventBus.getDefault().unregister(this);
        GPSWebUtils.stopLocation(this);
        webView.destroy();
        webView = null;
    }

    private void videoFromCamera(int requestCode, Intent data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("webViewActivity", "onActivityResult: " + requestCode + "_ " + resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == 51) {
                Photo_Take_Util.startUCrop(this, interation.photo_dialog_fragment.getCameraPath(), interation.photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == 52) {
                String uri = AAImageUtil.getImageAbsolutePath(this, data.getData());
                if (uri == null || !(new File(uri).exists())) {
                    showToast("图片在本地不存在");
                    return;
                }
                Photo_Take_Util.startUCrop(WebViewActivity.this, uri, interation.photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.max_maxWhSmall, Photo_Take_Util.oneTOone);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri result = UCrop.getOutput(data);
                if (result != null) {
                    try {
                        Bitmap bitmap = ImgUtil.getBitmapFormUri(this, result);
                        webView.loadUrl("javascript:" + "getUpdateImg(\"" + FileUtil.bitmapToBase64(bitmap) + "\")");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1) {
                if (this.uploadMessage == null) {
                    Uri result1 = null;
                    try {
                        result1 = ImgUtil.getCompressUri(this, ImgUtil.imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (result1 != null) {
                        try {
                            Bitmap bitmap = ImgUtil.getBitmapFormUri(this, result1);
                            String base64 = FileUtil.bitmapToBase64(bitmap);
                            webView.loadUrl("javascript:" + "getUpdateImg(\"" + base64 + "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;

                }
                Uri[] results = new Uri[]{ImgUtil.imageUri};
                uploadMessage.onReceiveValue(results);
                this.uploadMessage = null;
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(ImgUtil.imageUri);
                    mUploadMessage = null;
                }
            } else if (requestCode == 5) {
                if (this.uploadMessage != null) {
                    Uri[] results = new Uri[]{data.getData()};
                    uploadMessage.onReceiveValue(results);
                    this.uploadMessage = null;
                } else if (mUploadMessage == null) {
                    Uri result1 = null;
                    try {
                        result1 = ImgUtil.getCompressUri(this, data.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (result1 != null) {
                        try {
                            Bitmap bitmap = ImgUtil.getBitmapFormUri(this, result1);
                            String base64 = FileUtil.bitmapToBase64(bitmap);
                            webView.loadUrl("javascript:" + "getUpdateImg(\"" + base64 + "\")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;

                } else {
                    mUploadMessage.onReceiveValue(data.getData());
                    mUploadMessage = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(data.getData());
                    mUploadMessage = null;
                }
            } else if (requestCode == 2) {
                if (null != data) {
                    try {
                        if (this.uploadMessage == null) {
                            Uri  result = data.getData();
                            try {
                                result = ImgUtil.getCompressUri(this, data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (result != null) {
                                try {
                                    Bitmap bitmap = ImgUtil.getBitmapFormUri(this, result);
                                    String base64 = FileUtil.bitmapToBase64(bitmap);
                                    webView.loadUrl("javascript:" + "getUpdateImg(\"" + base64 + "\")");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            return;

                        }
                        Uri[] results = new Uri[]{data.getData()};
                        uploadMessage.onReceiveValue(results);
                        this.uploadMessage = null;
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(data.getData());
                            mUploadMessage = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("上传失败");
                    }

                }
            } else if (requestCode == 123) {//人像识别结果
                String similarity = data.getStringExtra("similarity");
                webView.loadUrl("javascript:" + "faceRecognitionAPPResult(" + "\"" + similarity + "\")");
            } else if (requestCode == 1231) {//人像识别
                String similarity = data.getStringExtra("similarity");
                String photoId = data.getStringExtra("photoId");
                webView.loadUrl("javascript:" + "newFaceRecognitionAPPResult(" + "\"" + similarity + "," + photoId + "\")");
            } else if (requestCode == 0) {
                //文件上传
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                if (uri != null) {
                    String filePath = UriTofilePath.getFilePathByUri(WebViewActivity.this, uri);
                    String[] strings = filePath.split("\\.");
                    String fileSuffix = strings[strings.length - 1];
                    //将文件转换成base64码
                    String fileStrBase64 = FileUtil.fileToBase64(new File(filePath));
                    webView.loadUrl("javascript:" + "getUploadFileTwo(\"" + fileStrBase64 + "\",\"" + fileSuffix + "\")");
                }
                //文件上传--end
            }else if(requestCode == 10001){
                videoFromCamera(requestCode,data);
            }else if (requestCode == 1000) {
                String result = data.getStringExtra("msg");//充电桩
                LogUtil.showLog("充电桩扫码结果=" + result);
                webView.loadUrl("javascript:" + "scanQRCodeResult(\"" + result + "\")");
            }else if (requestCode == 1001) {
                String result = data.getStringExtra("certifyForOther");//他人
                LogUtil.showLog("替他人认证信息="+result);
                LogUtil.showLog("替他人认证信息="+new Gson().toJson(result));
                webView.loadUrl("javascript:" + "getOtherCertification ("+new Gson().toJson(result)+")");
            } else if (requestCode == 1234) {
                char[] ss = data.getCharArrayExtra("StringR");
                String a = String.valueOf(ss);
                String result = a.replaceAll("\u0000", "").replace(" ", "");
                webView.loadUrl("javascript:" + "getOCR(\"" + result + "\")");
            } else if (requestCode == 7601) {//扫码
                String result = data.getStringExtra("qrResult");
                webView.loadUrl("javascript:" + "scanCallback(\"" + result + "\")");//主扫
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(Uri.EMPTY);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(new Uri[]{Uri.EMPTY});
                uploadMessage = null;
            }
        }
    }

}
