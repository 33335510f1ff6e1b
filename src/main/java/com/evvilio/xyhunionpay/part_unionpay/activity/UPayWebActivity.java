/*
 * Hosts the payment web page and turns its JavaScript requests into native payments.
 * startUpayActvitiy stores the caller's callback in the static payResultInterface and passes the
 * order in the intent. onCreate builds the WebView, exposes the "android" and "umsPayPlugin"
 * bridges, and loads the pay URL carrying the encrypted order parameters. The page calls
 * startUnionpay, which dispatches by type to a WeChat mini program, Alipay, Alipay mini program or
 * UnionPay launcher. UnionPay results return through onActivityResult, page results through
 * unionPayReslut, and AlipayMiniProgramCallbackActivity reports back through the static callback
 * and UpayActvitiyfinish.
 */
package com.evvilio.xyhunionpay.part_unionpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.evvilio.xyhunionpay.BaseActivity;
import com.evvilio.xyhunionpay.InternetUrl;
import com.evvilio.xyhunionpay.R;
import com.evvilio.xyhunionpay.myview.ProgressDialog;
import com.evvilio.xyhunionpay.myview.TimLimitDialog;
import com.evvilio.xyhunionpay.part_unionpay.UPayResultInterface;
import com.evvilio.xyhunionpay.part_unionpay.entity.XYHPayOrderEntity;
import com.evvilio.xyhunionpay.part_unionpay.utils.MyEvaluateJs;
import com.evvilio.xyhunionpay.part_unionpay.utils.OrderPayDataUtils;
import com.evvilio.xyhunionpay.utils.AppUtils;
import com.evvilio.xyhunionpay.utils.DataUtils;
import com.evvilio.xyhunionpay.utils.DialogUtils;
import com.evvilio.xyhunionpay.utils.NLog;
import com.evvilio.xyhunionpay.utils.NToast;
import com.evvilio.xyhunionpay.web.h5.view.Html5Webview;
import com.evvilio.xyhunionpay.wxapi.WXLaunchminiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * xyh商户SDK，支持微信,支付宝，云闪付
 */
public class UPayWebActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    private String webPath = "";
    public Html5Webview briWebView;
    private OrderPayDataUtils payDataUtils;
    private MyEvaluateJs myEvaluateJs;
    private XYHPayOrderEntity payOrderEntity;//下单参数
    /**
     * Only used to build webPath; payWebWX rebuilds the parameters from payOrderEntity instead of
     * reading this field.
     */
    private String enUpayParams = "";//已经加密后的data参数字段
    private ProgressDialog progressDialog;
    /**
     * Set to the latest created instance in onCreate so the static UpayActvitiyfinish can finish
     * it; null until then.
     */
    private static UPayWebActivity uPayWebActivtiy;
    public RelativeLayout rl_404;
    /**
     * Shared with AlipayMiniProgramCallbackActivity and onActivityResult, and assigned only in
     * startUpayActvitiy, so that call must come before any result is reported.
     */
    public static UPayResultInterface payResultInterface;
    /**
     * 用于其他Activty跳转到该Activity
     * @param from 来自的activity
     * @param payOrderEntity XYH付款类
     * @param upayResultInterface 支付之后的回调接口
     */
    public static void startUpayActvitiy(Activity from, XYHPayOrderEntity payOrderEntity, final UPayResultInterface upayResultInterface){
        // The callback is stored before startActivity so it is already in place when the new
        // activity reports a result; a failure to start is only passed to showErrorMsg.
        try {
            Intent it = new Intent(from, UPayWebActivity.class);
            it.putExtra("payOrderEntity",payOrderEntity);
            payResultInterface = upayResultInterface;
            from.startActivity(it);
        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * 跳转回该Activity，支付成功时关闭支付页面
     * @param from 来自的activity
     * @param payResult 支付结果，1 时关闭支付页面
     */
    public static void UpayActvitiyfinish(Activity from,final int payResult){
        // The intent carries no extras. Only a payResult of 1 finishes the stored instance; any
        // other value leaves it as is.
        try {
            Intent it = new Intent(from, UPayWebActivity.class);
            from.startActivity(it);
            if(payResult == 1){
                if(uPayWebActivtiy != null)
                    uPayWebActivtiy.finish();
            }
        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        setContentView(R.layout.activity_upay);
        // Stored before the init steps, so UpayActvitiyfinish can still reach this page if one of
        // them throws.
        uPayWebActivtiy = this;
        briWebView = findViewById(R.id.upay_web);
        rl_404 = findViewById(R.id.rl_404);

        NLog.setDebug(true);
        // The steps share one try block, so if one throws, the rest are skipped. initViewLoad,
        // which loads the URL, runs last, after the helpers, the dialog and the WebView clients
        // are set up.
        try {
            initData();
            initProgress();
            initWebView();
            initViewLoad();
        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
    }

    private void initData(){
        payDataUtils = new OrderPayDataUtils();
        myEvaluateJs = new MyEvaluateJs(briWebView);
        // Order passed in by startUpayActvitiy; initViewLoad and payWebWX both build parameters
        // from it.
        payOrderEntity = (XYHPayOrderEntity) getIntent().getSerializableExtra("payOrderEntity");
        //注册到微信
        initWxApi();
    }

    private void initWxApi(){
        IWXAPI api = WXAPIFactory.createWXAPI(UPayWebActivity.this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
    }

    private void initViewLoad() {
        enUpayParams = payDataUtils.initOrderPayParams(payOrderEntity);
        // The encrypted parameters are appended unchanged after the prefix; no separator or URL
        // encoding is added here.
        webPath = InternetUrl.PayURL_FORMAL + "encryptData=" + enUpayParams;
        NLog.e("==>webPath",webPath);
        briWebView.loadUrl(webPath);
    }

    private void initProgress(){
        // The timeout listener only shows a toast; it neither closes the dialog nor the page.
        progressDialog = ProgressDialog.createProgressDialog(this, 20000L, new ProgressDialog.OnTimeOutListener() {
            @Override
            public void onTimeOut(ProgressDialog progressDialog) {
                Toast.makeText(UPayWebActivity.this, "网络异常，初始化失败！", Toast.LENGTH_SHORT).show();
            }
        });
        progressDialog.setMessage("加载数据...");
        progressDialog.setCancelable(true);
    }


    private void initWebView() throws Exception {
        final String userAgent = briWebView.getSettings().getUserAgentString();
        // Appends ";android" to the default user agent so the loaded page can tell that it runs
        // inside this app.
        briWebView.getSettings().setUserAgentString(userAgent+";android");//设置UH5的请求
        // Exposes JavaScriptinterface to page scripts as window.android; the next line exposes the
        // UnifyPayPlugin instance the same way as window.umsPayPlugin.
        briWebView.addJavascriptInterface(new JavaScriptinterface(this), "android");
        briWebView.addJavascriptInterface(UnifyPayPlugin.getInstance(this), "umsPayPlugin");
        briWebView.setWebChromeClient(new WebChromeClient() {
            //获取标题
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                NLog.e("==>title",s);
                // Only the exact title 网页无法打开 shows the error layout; any other title hides it, so
                // a later successful load clears it.
                if(s.equals("网页无法打开")){
                    rl_404.setVisibility(View.VISIBLE);
                }else {
                    rl_404.setVisibility(View.GONE);
                }
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Answers every file request with null and returns true, so the page always ends
                // up with no file selected.
                valueCallback.onReceiveValue(null);
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Grants every resource the page asks for, such as camera or microphone
                    // capture.
                    request.grant(request.getResources());
                } else {
                    super.onPermissionRequest(request);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // The dialog is shown on every progress step below 100 and dismissed at 100.
                    if (newProgress == 100) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    } else {
                        if (progressDialog != null)
                            progressDialog.show();
                    }
                }catch (Exception e){
                    DataUtils.showErrorMsg(e);
                }
                super.onProgressChanged(view, newProgress);
            }

        });


        briWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }


    /**
     * Dispatch by type: "1" goes to WeChat, "2" to Alipay and "3" to the Alipay mini program. Any
     * other type, including null, goes to UnionPay, because the constant is on the left of equals.
     */
    private void beginUPEvents(String payData, String type) {
        try {
            if ("1".equals(type)) {
                payWebWX(payData);
            } else if ("2".equals(type)) {
                payWebAliPay(payData);
            }else if ("3".equals(type)) {
                payWebAliPayMiniPro(payData);
            } else {
                payWebCloudQuickPay(payData);
            }
        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
    }


    private void beginUPEvents(String payData, String type, String isYB) {
        try {
            // A value of "1" stops here with a toast and starts no payment; a null isYB throws and
            // is caught below.
            if (isYB.equals("1")) {
                Toast.makeText(UPayWebActivity.this, "医保支付建设中", Toast.LENGTH_SHORT).show();
            } else {
                if ("1".equals(type)) {
                    payWebWX(payData);
                } else if ("2".equals(type)) {
                    payWebAliPay(payData);
                } else if ("3".equals(type)) {
                    payWebAliPayMiniPro(payData);
                } else {
                    payWebCloudQuickPay(payData);
                }
            }
        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * 微信支付
     * @param payData
     * @throws UnsupportedEncodingException
     */
    private void payWebWX(String payData) throws UnsupportedEncodingException {
        boolean hasWexin = AppUtils.getPackageExist(UPayWebActivity.this, AppUtils.WX_PACKAGE);
        if (hasWexin) {
            NToast.shortToast(UPayWebActivity.this, "微信APP存在");
            WXLaunchminiUtils miniUtils = new WXLaunchminiUtils(UPayWebActivity.this);
            String miniId = WX_APP_ID;
            String mini_name = WX_MINI_PROGRAM_ID;
            // payData is not used. The mini-program path carries the order parameters rebuilt from
            // payOrderEntity, URL-encoded as UTF-8 so they survive as the data query value.
            String str = payDataUtils.initOrderPayParams(payOrderEntity);
            String new_str = URLEncoder.encode(str,"UTF-8");
            String mini_path = "pages/payment/payment?data="+new_str;
            NLog.e("==>wxAppid",miniId);
            NLog.e("==>wxMiniId",mini_name);
            NLog.e("==>wxPayUrl",mini_path);
            miniUtils.launchMiniPath(miniId, mini_name, mini_path);
            // This page is finished right after the launch request.
            finish();
        } else {
            NToast.shortToast(UPayWebActivity.this, "未检测到微信APP，支付失败");
        }
    }

    /**
     * 支付宝支付
     * @param payData 支付数据
     */
    private void payWebAliPay(String payData) {
        boolean hasAlipay = AppUtils.getPackageExist(UPayWebActivity.this, AppUtils.ALIPAY_PACKAGE);
        if (hasAlipay) {
            UnifyPayRequest payRequest = new UnifyPayRequest();
            // Alipay app payments send channel "02"; the mini-program method below differs only in
            // sending "04".
            payRequest.payChannel = "02";
            payRequest.payData = payData;
            NLog.e("===>AliPay",payRequest.payData);
            UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
        } else {
            NToast.shortToast(UPayWebActivity.this, "未检测到支付宝APP，支付失败");
        }
    }

    /**
     * 支付宝小程序支付
     * @param payData
     */
    private void payWebAliPayMiniPro(String payData){
        boolean hasAlipay = AppUtils.getPackageExist(UPayWebActivity.this, AppUtils.ALIPAY_PACKAGE);
        if (hasAlipay){
            UnifyPayRequest payRequest = new UnifyPayRequest();
            payRequest.payChannel = "04";
            payRequest.payData = payData;
            NLog.e("===>AliPayMini",payRequest.payData);
            UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
        }else {
            NToast.shortToast(UPayWebActivity.this, "未检测到支付宝APP，支付失败");
        }
    }


    /**
     * 云闪付支付
     *
     * @param payData
     */
    private void payWebCloudQuickPay(String payData) {
        boolean hasUnionpay = AppUtils.getPackageExist(UPayWebActivity.this, AppUtils.UNIONPAY_PACKAGE);

        String tn = "空";
        if (hasUnionpay) {
            NToast.shortToast(UPayWebActivity.this, "云闪付存在");
            try {
                // Prefixing "" turns a null payData into the text "null". That is not a JSON
                // object, so it fails here like any malformed data, and the method returns without
                // starting a payment; a payload without a tn key fails the same way.
                JSONObject jsonObject = new JSONObject(""+payData);
                tn = jsonObject.getString("tn");
            } catch (JSONException e) {
                DataUtils.showErrorMsg(e);
                return;
            }
            // Starts UnionPay with the tn read above; its result comes back to this activity in
            // onActivityResult.
            UPPayAssistEx.startPay(UPayWebActivity.this, null, null, tn, "00");
            NLog.e("===>云闪付支付",tn);
        } else {
            NToast.shortToast(UPayWebActivity.this, "未检测到云闪付APP，支付失败");
        }
    }


    //微信支付回调
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        NLog.e("==>ddebug", "---onActivityResult---");
        // A result without an Intent is ignored and no callback is made.
        if (data == null) {
            return;
        }
        String msg = "";
        // Expects a pay_result extra of success, fail or cancel, compared ignoring case. success
        // calls back "1"; fail and cancel call back "0". Any other value shows an empty toast and
        // makes no callback.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            msg = "云闪付支付成功";
            payResultInterface.onPayResult("1","云闪付支付成功");
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
            payResultInterface.onPayResult("0","云闪付支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了云闪付支付";
            payResultInterface.onPayResult("0","用户取消了云闪付支付");
        }
        Toast.makeText(UPayWebActivity.this, msg,
                Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NLog.e("==>onPause","onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        NLog.e("==>onResume","onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive the activity's window.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public class JavaScriptinterface {
        Context context;

        public JavaScriptinterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void startUnionpay(String data,String type, String IsYBFlag) {
            NLog.e("==>startUnionpay", "type,insuranceTag:  " + type + "," + IsYBFlag);
            // Always uses the three-argument dispatch, so the IsYBFlag check applies to every
            // request from the page.
            beginUPEvents(data, type, IsYBFlag);
        }

        @JavascriptInterface
        public void unionPayReslut(String str) {
            NLog.e("==>unionPayReslut", "支付结果");
            // Only "1" shows success and closes the page when the dialog reports back. Any other
            // value shows a failure tip whose callback does nothing, so the page stays open for
            // another try.
            if (str.equals("1"))
                DialogUtils.showTipDialog(UPayWebActivity.this, "1", "支付成功", new TimLimitDialog.DialogCallBack() {
                    @Override
                    public void onSuccess() {
                        finish();
                    }
                });
            else
                DialogUtils.showTipDialog(UPayWebActivity.this, "3", "支付失败", new TimLimitDialog.DialogCallBack() {
                    @Override
                    public void onSuccess() {
                    }
                });
        }
    }

}
