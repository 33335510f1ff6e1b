/*
 * Exercises registration, SMS-code and password login, new-device verification and a logged-in
 * launch's key exchange against the stub server that setUp starts before each test. register and
 * passwordLogin drive the screens from NewLoginActivity and are public for use by other tests.
 * Code-based steps read what the server sent with StubServer.lastCode. Every test registers a
 * number from the static counter, and all but the launch test then log out with cancelLogin before
 * logging in again. toast reads plain toasts and ToastUtils ones alike, and a null from
 * ScreenHost.follow marks a step that led nowhere.
 */
package com.zy.zh.zyzh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.paila.NewDeviceLoginCodeVerifyActivity;
import com.zy.zh.zyzh.paila.NewDeviceLoginIdVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * The password every registered account gets; the wrong-password test differs from it only in
     * the last digit.
     */
    public static final String PASSWORD = "Abcdefg1";
    /**
     * Static, so numbers keep rising across tests in one JVM. The first is 13900001000, and they
     * stay eleven digits while next is below 10000.
     */
    private static int next = 1000;
    private StubServer server;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return "1390000" + (next++);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The password login screen as the my page opens it. */
    static Activity loginScreen() {
        // Opens NewLoginActivity directly, with no extras.
        return ScreenHost.open(new Intent(app(), NewLoginActivity.class));
    }

    /** Registers the phone from the login screen's link; ends logged in on MainActivity. */
    public static void register(StubServer server, String phone) {
        // The register link on the login screen opens the register screen.
        assertTrue(ScreenHost.tap(loginScreen(), "注册账号"));
        Activity register = ScreenHost.follow(2000);
        type(register, R.id.et_name, phone);
        // A request made before the agreement checkbox is ticked must be refused with a toast
        // asking to accept the user registration agreement; once the box is checked, the second
        // request reaches the code screen.
        assertTrue(ScreenHost.tap(register, "获取验证码"));
        assertEquals("请先阅读并同意《用户注册协议》", toast());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(ScreenHost.tap(register, "获取验证码"));
        Activity code = ScreenHost.follow(5000);
        // Enters the code the server sent to this phone, then PASSWORD. A successful register ends
        // on MainActivity with this phone as the logged-in user.
        type(code, R.id.et_code, server.lastCode(phone));
        type(code, R.id.et_pwd, PASSWORD);
        assertTrue(ScreenHost.tap(code, "注册"));
        assertTrue(ScreenHost.follow(5000) instanceof MainActivity);
        assertEquals(phone, LoginInfo.getInstance(app()).getUser().getRealPhone());
    }

    /** Password login from the login screen; returns the screen it leads to. */
    public static Activity passwordLogin(String phone, String password) {
        Activity login = loginScreen();
        type(login, R.id.et_name, phone);
        type(login, R.id.et_pwd, password);
        assertTrue(ScreenHost.tap(login, "登录"));
        // Null when the login is refused and nothing new opens; callers pair that with the toast
        // text.
        return ScreenHost.follow(5000);
    }

    /** The text of the last toast, a plain one or ToastUtils' (its own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // ToastUtils toasts carry a custom view, so their text comes from its android.R.id.message
        // TextView. A missing toast, or one without a view, falls back to the shadow's plain text.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    @Before
    public void setUp() {
        // Kept in a field so each test can read the codes this server sent.
        server = ScreenHost.server();
    }

    @Test
    public void newNumberRegistersThenLogsInBySmsCodeAndACodeForAnotherStepIsRefused() throws Exception {
        String phone = newPhone();
        register(server, phone);
        // Logs out so the code login below starts from the login screen.
        LoginInfo.getInstance(app()).cancelLogin(app());

        assertTrue(ScreenHost.tap(loginScreen(), "验证码登录"));
        Activity codeLogin = ScreenHost.follow(2000);
        type(codeLogin, R.id.et_name, phone);
        ((CheckBox) codeLogin.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(ScreenHost.tap(codeLogin, "获取验证码"));
        Activity code = ScreenHost.follow(5000);
        String loginCode = server.lastCode(phone);
        // a code sent for the new-device check does not log in
        ScreenHost.post("/app-server/user/codeByPhone", "phone", phone, "method", "9");
        type(code, R.id.et_code, server.lastCode(phone));
        assertTrue(ScreenHost.tap(code, "登录"));
        // refused; the button takes the next tap only a second later
        assertNull(ScreenHost.follow(8000));
        assertEquals("验证码错误或已失效", toast());

        // The login code sent first is still accepted after the other code was issued.
        type(code, R.id.et_code, loginCode);
        assertTrue(ScreenHost.tap(code, "登录"));
        assertTrue(ScreenHost.follow(5000) instanceof MainActivity);
        assertTrue(LoginInfo.getInstance(app()).isLogin());
        // the login leaves the app with the account key, as a logged-in launch does
        assertTrue(ScreenHost.runUntil(3000, () -> SpUtil.getInstance().getString("aes_key").length() == 16));
    }

    @Test
    public void logsInByPasswordAndRefusesAWrongOne() {
        String phone = newPhone();
        register(server, phone);
        LoginInfo.getInstance(app()).cancelLogin(app());

        // A password differing in one digit is refused with the wrong-account-or-password toast
        // and opens nothing.
        assertNull(passwordLogin(phone, "Abcdefg2"));
        assertEquals("账号或密码错误", toast());
        assertTrue(passwordLogin(phone, PASSWORD) instanceof MainActivity);
        assertEquals(phone, LoginInfo.getInstance(app()).getUser().getRealPhone());
    }

    @Test
    public void passwordLoginOnANewDeviceIsVerifiedByCode() throws Exception {
        String phone = newPhone();
        register(server, phone);
        LoginInfo.getInstance(app()).cancelLogin(app());
        // A changed ANDROID_ID makes the next login come from a device the server has not seen for
        // this account.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");

        Activity verify = passwordLogin(phone, PASSWORD);
        assertTrue(String.valueOf(verify), verify instanceof NewDeviceLoginCodeVerifyActivity);
        assertTrue(ScreenHost.tap(verify, "获取验证码"));
        // The 3000 ms run lets the device code be sent before it is read.
        ScreenHost.run(3000);
        String deviceCode = server.lastCode(phone);
        // a code sent for the login does not verify the device
        ScreenHost.post("/app-server/paila/account/sms/login", "phone", phone);
        type(verify, R.id.et_code, server.lastCode(phone));
        assertTrue(ScreenHost.tap(verify, "验证"));
        assertNull(ScreenHost.follow(5000));
        assertEquals("验证码错误或已失效", toast());
        type(verify, R.id.et_code, deviceCode);
        assertTrue(ScreenHost.tap(verify, "验证"));
        assertTrue(ScreenHost.follow(5000) instanceof MainActivity);

        // the device is known now: the next password login goes straight in
        LoginInfo.getInstance(app()).cancelLogin(app());
        assertTrue(passwordLogin(phone, PASSWORD) instanceof MainActivity);
    }

    @Test
    public void loggedInLaunchExchangesKeysAndDecryptsDoPostkeyReplies() {
        String phone = newPhone();
        register(server, phone);
        // the next launch reads the user back from its DES-encoded copy
        LoginInfo.getInstance(app()).close();
        assertEquals(phone, LoginInfo.getInstance(app()).getUser().getRealPhone());

        // The launch runs with the protocol accepted and is given 3000 ms for the exchange, which
        // must leave a 16-character AES key and a non-empty RSA key in preferences.
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity welcome = ScreenHost.open(launch);
        ScreenHost.run(3000);
        assertEquals(16, SpUtil.getInstance().getString("aes_key").length());
        assertTrue(SpUtil.getInstance().getString("account_set_rsa_key").length() > 0);

        // an encrypted reply: no e-account yet (tip 1508), which the app can only read once decrypted
        HomePageClickUtil.getNetUtil_Pay(1, welcome);
        ScreenHost.run(3000);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.commom_dialog_content);
        assertEquals("你还未开通电子账户", content.getText().toString());
    }

    @Test
    public void newDeviceCanBeVerifiedByTheIdentityOnFileOnly() throws Exception {
        String phone = newPhone();
        register(server, phone);
        LoginInfo.getInstance(app()).cancelLogin(app());
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");

        Activity verify = passwordLogin(phone, PASSWORD);
        // performClick returns true only when a click listener ran, so this also checks that
        // ll_goFace has one; it opens the identity check.
        assertTrue(verify.findViewById(R.id.ll_goFace).performClick());
        Activity identity = ScreenHost.follow(2000);
        assertTrue(String.valueOf(identity), identity instanceof NewDeviceLoginIdVerifyActivity);
        // The document type is preset to the resident ID card.
        assertEquals("身份证", ((TextView) identity.findViewById(R.id.et_id_type)).getText().toString());
        type(identity, R.id.et_name, "张三");
        type(identity, R.id.et_IDcode, "11010519491231002X");
        // no identity on file yet: refused
        assertTrue(ScreenHost.tap(identity, "验证"));
        assertNull(ScreenHost.follow(5000));
        assertEquals("身份信息与账号不一致", toast());

        // Records primary certification with this name and number through the certification
        // endpoint; after that, the same entry passes and the login ends on MainActivity.
        ScreenHost.post("/app-server/certification/v2/primary_certification", "name", "张三", "cardNum", "11010519491231002X");
        assertTrue(ScreenHost.tap(identity, "验证"));
        assertTrue(ScreenHost.follow(5000) instanceof MainActivity);
    }
}
