/*
 * Tests the shared web container, WebViewActivity, as the rest of the app uses it. Pages from the
 * stub server are opened with a url extra, and the tests call the page's script bridge, the
 * "android" javascript interface, directly in place of page script. Each test then follows what
 * the bridge starts: screens, dialogs, WeChat and Alipay answers, location updates, camera, scan
 * or face results. It checks the javascript the container loads or evaluates back into the page.
 * Helpers build the opening intent, reach the shadowed inner WebView and its bridge, fetch served
 * pages over HTTP and replay WeChat answers through its open SDK channel.
 */
package com.zy.zh.zyzh.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.evvilio.xyhunionpay.part_unionpay.activity.UPayWebActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.GPSWebUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.WebViewJsInterface;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayStateActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.StructureListActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;
import com.zy.zh.zyzh.wxapi.WXEntryActivity;
import com.zy.zh.zyzh.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** From the launcher to the home tab, then (phone not null) logged in with this new phone. */
    private static Activity startLoggedIn(String phone) {
        // Runs the launcher through to the home tab; with a null phone it stops there, keeping
        // whatever login is already stored, as the real-name test needs.
        Activity screen = ScreenHost.start();
        if (phone == null) {
            return screen;
        }
        Activity main = ScreenHost.logIn(phone);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // Lets the home tab's requests finish after login, before the caller presses anything.
        ScreenHost.run(2000);
        return main;
    }

    /** The container opened on a page of the server, as the app's other screens open it. */
    private static WebViewActivity open(String path, String extra, String value) {
        return (WebViewActivity) ScreenHost.open(intent(path, extra, value));
    }

    /** What a screen sends to open the server's page at path. */
    private static Intent intent(String path, String extra, String value) {
        // The stub server is set up first, so root_url holds the server's root by the time root()
        // reads it for the url.
        ScreenHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", root() + path);
        // The extra depends on the caller: title for the service pages, start for the routing
        // test.
        intent.putExtra(extra, value);
        return intent;
    }

    private static String root() {
        // The server root as stored in preferences; the expected urls and the own-page checks are
        // built on it.
        return SpUtil.getInstance().getString("root_url");
    }

    private static ShadowWebView page(Activity web) {
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webview);
        // The container's Tencent WebView wraps an android.webkit.WebView, and that inner view is
        // the one Robolectric shadows; loaded urls and bridges are read from it.
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    /** The object the page's script reaches as "android". */
    private static WebViewJsInterface bridge(Activity web) {
        // The cast holds for both bridge types, since the location test casts the same object to
        // WebViewActivity.JsInteration.
        return (WebViewJsInterface) page(web).getJavascriptInterface("android");
    }

    /** Taps the menu item showing the text (its label sits inside the clickable item). */
    private static String served(String url) throws Exception {
        // Fetches the url with a new OkHttp client and returns the body as text, so a test can
        // check which bridge calls the served page makes.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** WeChat hands its answer to the app's entry screen, as the open SDK sends it. */
    private static Activity weChatAnswers(Activity from, String entry, BaseResp resp) {
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = from.getPackageName();
        // The target class is the package name plus the entry's relative name, for example the
        // package followed by .wxapi.WXPayEntryActivity.
        answer.targetClassName = from.getPackageName() + entry;
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        // The response writes its own fields into the bundle, in the form the entry screen reads
        // back.
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send returns false when the message cannot be delivered, which fails here; the entry
        // screen it starts is returned.
        assertTrue(MMessageActV2.send(from, answer));
        return ScreenHost.follow(1000);
    }

    @Test
    public void miniProgramAnswerFromWeChatReachesTheOpenPage() {
        WebViewActivity web = open("/h5/service/index.html", "title", "城市服务");
        WXLaunchMiniProgram.Resp paid = new WXLaunchMiniProgram.Resp();
        // The mini program's reply travels as JSON in extMsg; with code 0, the page is expected to
        // get zdbToJkzk("1").
        paid.extMsg = "{\"code\":\"0\",\"msg\":\"ok\",\"openId\":\"o-1\"}";
        assertTrue(weChatAnswers(web, ".wxapi.WXEntryActivity", paid) instanceof WXEntryActivity);
        // The entry screen passes the answer on, and 300 ms lets it reach the still-open
        // container.
        ScreenHost.run(300);
        assertEquals("javascript:zdbToJkzk(\"1\")", page(web).getLastEvaluatedJavascript());
    }

    @Test
    public void serviceMenuOpensTheServerPageThatReadsTheUserOpensScreensAndPays() throws Exception {
        Activity main = startLoggedIn("13800000101");
        assertTrue(ScreenHost.press(main.getWindow().getDecorView(), "城市服务"));
        Activity web = ScreenHost.follow(5000);
        assertTrue(String.valueOf(web), web instanceof WebViewActivity);
        ShadowWebView page = page(web);
        String uid = LoginInfo.getInstance(web).getUser().getSysUserId();
        // The menu appends the logged-in user's id as uid to the service page url.
        assertEquals(root() + "/h5/service/index.html?uid=" + uid, page.getLastLoadedUrl());
        // The served page itself calls getDeviceInfo, which ties the bridge checks below to real
        // page use.
        assertTrue(served(page.getLastLoadedUrl()).contains("android.getDeviceInfo()"));

        WebViewJsInterface android = bridge(web);
        assertTrue(android.isAutoLogin());
        assertEquals(uid, new JSONObject(android.getUser()).getString("sysUserId"));
        JSONObject device = new JSONObject(android.getDeviceInfo());
        // The device info carries the login token stored under the key toke, and the phone used to
        // log in.
        assertEquals(SpUtil.getInstance().getString("toke"), device.getString("token"));
        assertEquals("13800000101", device.getString("phone"));

        android.openResumptionRegistration();
        // The bridge can start native screens, here the school platform.
        assertTrue(ScreenHost.follow(3000) instanceof SchoolPlatflamActivity);

        android.AliPay("{\"alipayData\":\"app_id=1&biz_content=order\",\"returnUrl\":\"\"}");
        ScreenHost.run(500);
        // No Alipay app answers under Robolectric; the container passes the result code, 6001
        // here, to the page through thirdClose.
        assertEquals("javascript:thirdClose(\"6001\")", page.getLastLoadedUrl());
        // WeChat's part: the user left its pay screen; the answer goes to the app's pay entry
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(weChatAnswers(web, ".wxapi.WXPayEntryActivity", cancelled) instanceof WXPayEntryActivity);
        // The cancel errCode, -2, is passed to thirdClose unchanged.
        assertEquals("javascript:thirdClose(\"-2\")", page.getLastLoadedUrl());

        android.openConvenientPayStateActivity("{\"payFrom\":\"1\",\"state\":\"1\",\"amount\":\"35.50\","
                + "\"serialNumber\":\"SN20240501\",\"cardNo\":\"银行卡(0102)\"}");
        Activity state = ScreenHost.follow(3000);
        // The state screen is built from this JSON: amount, serial number and card label appear as
        // one text joined by newlines.
        assertTrue(String.valueOf(state), state instanceof ConvenientPayStateActivity);
        assertTrue(ScreenHost.texts(state).containsAll(Arrays.asList("缴费结果", "支付成功",
                "支付金额：35.50\n交易流水号：SN20240501\n交易方式：银行卡(0102)")));

        android.XYHPay("{\"orderNo\":\"H5101\",\"orgCode\":\"ZK-CITY\",\"orderName\":\"城市服务缴费\",\"payPrice\":\"0.01\"}");
        Activity pay = ScreenHost.follow(3000);
        assertTrue(String.valueOf(pay), pay instanceof UPayWebActivity);
        String cashier = shadowOf((android.webkit.WebView) pay.findViewById(com.evvilio.xyhunionpay.R.id.upay_web)).getLastLoadedUrl();
        // The cashier opens the server's UnionPay page with the order as an encryptData query
        // parameter.
        assertTrue(cashier, cashier.startsWith(root() + "/h5/upay/index.html?encryptData="));
        // The served cashier page calls startUnionpay, the entry that UPayWebActivityTest drives
        // directly.
        assertTrue(served(cashier).contains("android.startUnionpay("));

        // the account key encrypts and decrypts for the app's own pages, and for no other page
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
        // The key calls check the url of the page last started: under the server root they encrypt
        // and decrypt, and a page from any other host gets empty strings both ways.
        page.getWebViewClient().onPageStarted(view, root() + "/h5/service/index.html?uid=" + uid, null);
        String sealed = android.getKeyorder("订单123");
        assertFalse(sealed.isEmpty());
        // A round trip through the account key gives back the plain text.
        assertEquals("订单123", android.showKeyorder(sealed));
        page.getWebViewClient().onPageStarted(view, "https://pages.example/h5/service/index.html", null);
        assertEquals("", android.getKeyorder("订单123"));
        assertEquals("", android.showKeyorder(sealed));
    }

    @Test
    public void payScreensCheckTheRealNameThenTheAccount() throws Exception {
        startLoggedIn("13800000102");
        bridge(open("/h5/service/index.html", "title", "城市服务")).openPhoneRechargeActivity();
        ScreenHost.run(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你还未实名认证，请先认证", ((TextView) dialog.findViewById(R.id.commom_dialog_content)).getText().toString());
        dialog.findViewById(R.id.commom_dialog_submit).performClick();
        // The dialog's submit button starts the identity info screen.
        assertEquals(NewIdentityInfoActivity.class.getName(), ScreenHost.nextIntent().getComponent().getClassName());

        // verified on the server; the next start (logged in) fetches the key the account calls need
        new OkHttpClient().newCall(new Request.Builder().url(root() + "/app-server/certification/v2/primary_certification")
                .header("token", SpUtil.getInstance().getString("toke"))
                .post(new FormBody.Builder().add("name", "张三").add("cardNum", "41270219900101123X").build()).build()).execute();
        // The certification was posted straight to the server with the stored token; starting
        // again without a phone keeps that login, and the start picks up the certified state.
        startLoggedIn(null);
        WebViewJsInterface android = bridge(open("/h5/service/index.html", "title", "城市服务"));
        android.openConvenientPayActivity();
        ScreenHost.run(1500);
        dialog = ShadowDialog.getLatestDialog();
        // With a real name but no electronic account, the next gate is the account prompt.
        assertEquals("你还未开通电子账户", ((TextView) dialog.findViewById(R.id.commom_dialog_content)).getText().toString());

        // With a bank card added on the server, the account check passes.
        assertTrue(ScreenHost.server().addBankCard("13800000102", "测试银行", "6222020000000000102"));
        android.gasPayment();
        ScreenHost.run(1500);
        Intent next = ScreenHost.nextIntent();
        assertEquals(StructureListActivity.class.getName(), next.getComponent().getClassName());
        // Gas payment then opens the structure list with type 2.
        assertEquals(2, next.getIntExtra("type", -1));
    }

    @Test
    public void locationIsAskedForThenSentToThePage() {
        // Built with a controller rather than ScreenHost.open, so the test can later pause, stop
        // and destroy this exact activity.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                intent("/h5/service/index.html", "title", "城市服务")).setup();
        WebViewActivity web = controller.get();
        WebViewActivity.JsInteration android = (WebViewActivity.JsInteration) bridge(web);
        // Without location permission, getLocation returns false and shows a dialog asking for it.
        assertFalse(android.getLocation());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With both location permissions granted, getLocation returns true and starts listening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // no fix is known yet: the page gets the address when the first one comes
        assertTrue(android.getLocation());
        Address address = new Address(Locale.CHINA);
        address.setFeatureName("人民路");
        address.setLatitude(34.75);
        address.setLongitude(113.62);
        // GPSWebUtils keeps its geocoder in a static field; shadowing it makes every lookup return
        // this one address.
        Geocoder geocoder = ReflectionHelpers.getStaticField(GPSWebUtils.class, "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.62);
        // The fix goes to the listeners the bridge registered. The page gets latitude and
        // longitude joined by a comma, then the feature name in brackets: 34.75,113.62(人民路).
        shadowOf(web.getSystemService(LocationManager.class)).simulateLocation(fix);
        ScreenHost.run(500);
        assertEquals("javascript:getAppArrayAddress(\"34.75,113.62(人民路)\")", page(web).getLastLoadedUrl());
        // getArrayAddress returns the same last result the page was sent.
        assertEquals("34.75,113.62(人民路)", android.getArrayAddress());

        // leaving the page stops the updates it asked for
        controller.pause().stop().destroy();
        // Leaving the page through its lifecycle removes the location listeners it asked for.
        assertTrue(shadowOf(web.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void picturesPickedOrTakenForThePageAreCroppedAndSentBack() throws Exception {
        WebViewActivity web = open("/h5/service/index.html", "title", "城市服务");
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted up front, so the photo dialog does not stop to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // UpdateImg: the photo dialog, then a picture from the album
        bridge(web).UpdateImg();
        // The photo dialog opens after a short delay; its album item starts the picker whose
        // intent is answered next.
        ScreenHost.run(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_dialog_album).performClick();
        Intent pick = ScreenHost.nextIntent();
        // Writes a picture at the given path for the album pick to return as a file uri.
        File album = ScreenHost.picture(app.getCacheDir() + "/album.jpg", 800);
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        // The picked picture is then cropped, and answering the cropper's intent is what sends the
        // result to the page through getUpdateImg.
        ScreenHost.answer(web, ScreenHost.nextIntent()); // the cropper
        String picked = page(web).getLastLoadedUrl();
        assertTrue(picked, picked.startsWith("javascript:getUpdateImg(\""));

        // ImageFile: the camera writes the file the bridge named
        bridge(web).ImageFile();
        // ImageFile skips the dialog and starts the camera at once.
        Intent camera = ScreenHost.nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera returns no data: the container reads the file at the path that the bridge's
        // photo dialog chose, so the picture is written there before the result is delivered.
        ScreenHost.picture(bridge(web).photo_dialog_fragment.getCameraPath(), 400);
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
        ScreenHost.answer(web, ScreenHost.nextIntent()); // the cropper
        String taken = page(web).getLastLoadedUrl();
        // A payload different from the album picture's shows this one came from the camera file.
        assertTrue(taken, taken.startsWith("javascript:getUpdateImg(\"") && !taken.equals(picked));
    }

    @Test
    public void scanAndFaceResultsComeBackToThePage() {
        WebViewActivity web = open("/h5/service/index.html", "title", "城市服务");
        Application app = RuntimeEnvironment.getApplication();
        // the system's part: camera and all-files access allowed for this app
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Scanning needs camera and storage access; all-files access is an app op, set to allowed
        // here along with an external directory.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        bridge(web).goToScanQR();
        Intent scanIntent = ScreenHost.nextIntent();
        Activity scan = ScreenHost.open(scanIntent);
        assertTrue(scan instanceof CaptureActivity);
        ((EditText) scan.findViewById(R.id.plain_input)).setText("PAY-CODE-1");
        // The scan screen's plain input and button return the typed text as its result, which is
        // then handed back to the container.
        scan.findViewById(R.id.plain_button).performClick();
        shadowOf(web).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("javascript:scanCallback(\"PAY-CODE-1\")", page(web).getLastLoadedUrl());

        // the face check: no match unless a comparison (here the stand-in's property) gives one
        for (String similarity : new String[]{"0", "100"}) {
            // The page gets the similarity followed by a comma. The first pass, with no similarity
            // property set, gives 0; the property is then set to 100, so the second pass gives
            // 100.
            bridge(web).startFaceRecognition("{\"type\":\"12\",\"name\":\"张三\",\"documentNo\":\"41270219900101123X\",\"title\":\"人脸核验\"}");
            Intent faceIntent = ScreenHost.nextIntent();
            Activity face = ScreenHost.open(faceIntent);
            assertTrue(face instanceof NewIdentityFaceActivity);
            face.findViewById(R.id.plain_button).performClick();
            shadowOf(web).receiveResult(faceIntent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
            assertEquals("javascript:newFaceRecognitionAPPResult(\"" + similarity + ",\")", page(web).getLastLoadedUrl());
            System.setProperty("stub.face.similarity", "100");
        }
        // Cleared so that tests run later see no similarity set.
        System.clearProperty("stub.face.similarity");
    }

    @Test
    public void linksAreRoutedAndCloseReturnsToTheStart() {
        WebViewActivity web = open("/h5/service/index.html", "start", "welcome");
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
        android.webkit.WebViewClient client = page(web).getWebViewClient();
        // Links under the server's own module path stay in the WebView. A tel: link goes out as an
        // intent carrying that uri. The app's own zyzhapp scheme is consumed without starting
        // anything.
        assertFalse(client.shouldOverrideUrlLoading(view, root() + "/h5/zk-module-app-v/common/"));
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:12345"));
        assertEquals("tel:12345", ScreenHost.nextIntent().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(view, "zyzhapp://open"));
        assertNull(ScreenHost.nextIntent());

        // The right-hand image button returns to MainActivity and finishes the container.
        web.findViewById(R.id.image_right).performClick();
        assertEquals(MainActivity.class.getName(), ScreenHost.nextIntent().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }
}
