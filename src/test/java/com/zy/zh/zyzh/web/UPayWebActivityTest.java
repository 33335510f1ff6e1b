/*
 * Tests the pay module's cashier screen when a page in the web container opens it. The cashier
 * helper loads a service page and calls the page bridge's XYHPay with an order JSON. It returns
 * the UPayWebActivity that call starts and keeps the container in a field, so later checks can
 * read the script it last ran. One test drives payment channels and results through the cashier's
 * own script interface; the other replays an Alipay mini program callback.
 */
package com.zy.zh.zyzh.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import com.evvilio.xyhunionpay.R;
import com.evvilio.xyhunionpay.part_unionpay.activity.AlipayMiniProgramCallbackActivity;
import com.evvilio.xyhunionpay.part_unionpay.activity.UPayWebActivity;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.WebViewJsInterface;
import com.zy.zh.zyzh.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UPayWebActivityTest {

    /**
     * The container behind the most recent cashier; result checks read the javascript it last
     * evaluated.
     */
    private WebViewActivity web;

    /** A page in the container starts an XYH payment; the pay module's cashier opens. */
    private UPayWebActivity cashier(String orderNo) {
        ScreenHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", SpUtil.getInstance().getString("root_url") + "/h5/service/index.html");
        // After the container opens, its bridge's XYHPay is called just as page script would call
        // it, with the order fields it reads.
        web = (WebViewActivity) ScreenHost.open(intent);
        ((WebViewJsInterface) page(web).getJavascriptInterface("android")).XYHPay("{\"orderNo\":\"" + orderNo
                + "\",\"orgCode\":\"ZK-CITY\",\"orderName\":\"城市服务缴费\",\"payPrice\":\"0.01\"}");
        Activity pay = ScreenHost.follow(3000);
        assertTrue(String.valueOf(pay), pay instanceof UPayWebActivity);
        return (UPayWebActivity) pay;
    }

    private static ShadowWebView page(WebViewActivity web) {
        // The container's Tencent WebView wraps an android.webkit.WebView, and that inner view is
        // the one Robolectric can shadow.
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(com.zy.zh.zyzh.R.id.webview);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    private static String tip(Dialog dialog) {
        // Text of the module's tip dialog, which shows payment outcomes.
        return ((TextView) dialog.findViewById(R.id.upay_tip_msg)).getText().toString();
    }

    @Test
    public void cashierPageChannelsAndResultsReachTheModule() {
        UPayWebActivity pay = cashier("H5201");
        UPayWebActivity.JavaScriptinterface android = (UPayWebActivity.JavaScriptinterface)
                shadowOf(pay.briWebView).getJavascriptInterface("android");
        // Channel 1 needs WeChat, which is not installed here, so the payment fails with a toast;
        // channel 2 with flag 1 reports medical-insurance payment as not yet available.
        android.startUnionpay("{\"tn\":\"TN1\"}", "1", "0");
        ScreenHost.run(200);
        assertEquals("未检测到微信APP，支付失败", ShadowToast.getTextOfLatestToast());
        android.startUnionpay("{\"tn\":\"TN1\"}", "2", "1");
        ScreenHost.run(200);
        assertEquals("医保支付建设中", ShadowToast.getTextOfLatestToast());
        // the UnionPay app is here: it hands the payment back unpaid
        PackageInfo unionpay = new PackageInfo();
        // Installing a package under the UnionPay name makes that app count as present, so channel
        // 0 goes on to it.
        unionpay.packageName = "com.unionpay";
        unionpay.applicationInfo = new ApplicationInfo();
        unionpay.applicationInfo.packageName = "com.unionpay";
        shadowOf(pay.getPackageManager()).installPackage(unionpay);
        android.startUnionpay("{\"tn\":\"TN1\"}", "0", "0");
        ScreenHost.run(200);
        assertEquals("用户取消了云闪付支付", ShadowToast.getTextOfLatestToast());
        // The cancel also reaches the opening page as zdbToJkzk with "1".
        assertEquals("javascript:zdbToJkzk(\"1\")", page(web).getLastEvaluatedJavascript());

        // Result 0 shows a failure tip whose OK button leaves the cashier open, while result 1
        // shows success and OK finishes the cashier.
        android.unionPayReslut("0");
        ScreenHost.run(200);
        assertEquals("支付失败", tip(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.upay_tip_ok).performClick();
        assertFalse(pay.isFinishing());
        android.unionPayReslut("1");
        ScreenHost.run(200);
        assertEquals("支付成功", tip(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.upay_tip_ok).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayMiniProgramResultGoesBackToTheOpeningPage() {
        cashier("H5202");
        Intent back = new Intent(RuntimeEnvironment.getApplication(), AlipayMiniProgramCallbackActivity.class);
        // The callback reads errCode and errStr from the return url; this pair produces the
        // user-cancelled tip.
        back.setData(Uri.parse("zyzhpay://alipay/result?errCode=1000&errStr=cancel"));
        Activity callback = ScreenHost.open(back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户取消支付", tip(dialog));
        dialog.findViewById(R.id.upay_tip_ok).performClick();
        // OK brings the cashier back to the front and finishes the callback screen, and the
        // opening page gets the same zdbToJkzk call as a UnionPay cancel.
        assertEquals(UPayWebActivity.class.getName(), ScreenHost.nextIntent().getComponent().getClassName());
        assertTrue(callback.isFinishing());
        assertEquals("javascript:zdbToJkzk(\"1\")", page(web).getLastEvaluatedJavascript());
    }
}
