/*
 * Calls JavaScript functions in an Html5Webview page from native code, posting each call to the
 * given activity's UI thread. getInstance caches one static instance and replaces it whenever a
 * different web view is passed, so the cache follows the last web view handed in.
 */
package com.evvilio.xyhunionpay.part_unionpay.utils;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.evvilio.xyhunionpay.utils.NLog;
import com.evvilio.xyhunionpay.web.h5.view.Html5Webview;

import org.json.JSONObject;

public class MyEvaluateJs {
    private Html5Webview briWebView;
    public static MyEvaluateJs evaJsUtils;

    public MyEvaluateJs(Html5Webview briWebView) {
        this.briWebView = briWebView;
    }

    public static MyEvaluateJs getInstance(Html5Webview brwv) {
        // Reference comparison: the same view object reuses the instance, and any other view
        // builds a new one.
        if (evaJsUtils == null || evaJsUtils.briWebView != brwv) {
            evaJsUtils = new MyEvaluateJs(brwv);
        }
        return evaJsUtils;
    }

    public void callBackData_queryPayResult(Activity currActivity) {
        currActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                briWebView.loadUrl("javascript:queryPayResult()");
            }
        });
    }

    public void callBackData_ECGNO(Activity currActivity, String applyNo) {
        try {
            final JSONObject json = new JSONObject();
            json.put("applyNo", applyNo);
            NLog.e("==>callBackData_ECGNO", json.toString());
            currActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The JSON text becomes a literal argument, e.g. applyNo A1 runs
                    // callBackData_ECGNO({"applyNo":"A1"}); the script's return value reaches a
                    // callback that ignores it.
                    briWebView.evaluateJavascript("javascript:callBackData_ECGNO(" + json.toString() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String data) {
                            //这里可以解析H5页面返回的内容
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
