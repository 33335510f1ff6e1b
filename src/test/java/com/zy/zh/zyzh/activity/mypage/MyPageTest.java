/*
 * Drives the my tab and the settings screens under Robolectric against the stub server from
 * ScreenHost.server(), by clicking views and following the activity each click starts. The static
 * helpers chain together: loggedIn or launch yields the MainActivity, tab switches to a tab, and
 * certify opens the identity screen and hands it to certifyByHand. dialog and toast then read what
 * the last step showed. setUp resets the LoginInfo singleton before each test. newPhone gives a
 * clock-based phone number, and idNumber derives a matching ID number from that phone, so one
 * account's number can later be offered by another.
 */
package com.zy.zh.zyzh.activity.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.AboutUsActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.MySettingBindList;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityResultActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** The my tab and the settings reached from it, for a user who logs in on the start. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * The Robolectric application, used here for the package manager, the launch intent and the
     * LoginInfo singleton.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Eleven digits: the fixed 136 prefix plus the microsecond clock taken modulo 10^8 and
     * zero-padded to eight digits. A reading of 4205 microseconds gives 13600004205.
     */
    static String newPhone() {
        return "136" + String.format("%08d", System.nanoTime() / 1000 % 100000000L);
    }

    /** A valid resident ID number for the phone (birth year and sequence taken from it). */
    static String idNumber(String phone) {
        // Seventeen digits: the fixed prefix, then phone digits 5 and 6 as the end of the year,
        // then 0101 as month and day, then the phone's last three digits as the sequence. For
        // 13612345678 this is 41010219340101678.
        String first = "41010219" + phone.substring(5, 7) + "0101" + phone.substring(8);
        // Weights of the resident ID check digit: digit i of the 17 is multiplied by weights[i].
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first.charAt(i) - '0') * weights[i];
        }
        // The weighted sum modulo 11 indexes the check-character table. For 41010219340101678 the
        // sum is 197, and 197 % 11 = 10; index 10 of the table is 2, giving 410102193401016782.
        return first + "10X98765432".charAt(sum % 11);
    }

    /** Logs the phone in with the code the server sent, then starts the app from its icon. */
    static MainActivity loggedIn(String phone) throws IOException {
        // The server has to be running before logIn, because the login reads the code the server
        // sent.
        ScreenHost.server();
        // Stores the accepted-protocol flag before logIn starts the app, as the about test does
        // before its own launch.
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        Activity main = ScreenHost.logIn(phone);
        // The message names whatever activity came up instead, so a failed login shows the screen
        // it stopped on.
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return (MainActivity) main;
    }

    static MainActivity launch() {
        // Opens the app as its icon does, through the package's launch intent. follow is allowed
        // 10000 ms and must end on MainActivity.
        ScreenHost.open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        Activity main = ScreenHost.follow(10000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return (MainActivity) main;
    }

    static void tab(MainActivity main, int tab) {
        // The 2000 ms run lets what the tab loads be shown before the caller reads its views.
        main.findViewById(tab).performClick();
        ScreenHost.run(2000);
    }

    /** Primary certification by hand, from the identity label of the my tab. */
    static Activity certify(MainActivity main, String name, String idNumber) {
        tab(main, R.id.tab_my);
        // For a user with no real name, the identity label leads to NewIdentityInfoActivity;
        // certify asserts that before filling the form.
        main.findViewById(R.id.tv_my_identify).performClick();
        Activity identity = ScreenHost.follow(2000);
        assertTrue(String.valueOf(identity), identity instanceof NewIdentityInfoActivity);
        return certifyByHand(identity, name, idNumber);
    }

    /** Fills the identity screen's by-hand form and submits it; the screen it leads to. */
    public static Activity certifyByHand(Activity identity, String name, String idNumber) {
        // switch_tv2 turns the identity screen to its by-hand form; the 300 ms run lets the switch
        // take effect before the fields are filled.
        identity.findViewById(R.id.switch_tv2).performClick();
        ScreenHost.run(300);
        ((EditText) identity.findViewById(R.id.input_name)).setText(name);
        ((EditText) identity.findViewById(R.id.input_idnum)).setText(idNumber);
        // Returns whatever follows the submit: NewIdentityResultActivity on success, while a
        // refused number leads to no result screen, as the last test checks.
        identity.findViewById(R.id.identity_btn2).performClick();
        return ScreenHost.follow(5000);
    }

    static Dialog dialog() {
        // Fails the test unless a dialog was shown and is still showing, so callers can click
        // straight into it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    static String toast() {
        // Reads only a plain toast's text; LoginFlowTest.toast also reads toasts that carry their
        // own view.
        return ShadowToast.getTextOfLatestToast();
    }

    @Before
    public void setUp() {
        // Drops the LoginInfo held in memory so an earlier test's login does not carry into this
        // one; the next getInstance builds it again from what is stored.
        LoginInfo.getInstance(app()).close();
    }

    @Test
    public void myTabShowsTheUserAndWhatTheServerConfigures() throws IOException {
        String phone = newPhone();
        MainActivity main = loggedIn(phone);
        tab(main, R.id.tab_my);
        List<String> texts = ScreenHost.texts(main);
        // The header joins the app name, four spaces and the phone masked to its first three and
        // last four digits, so 13612345678 shows as 136****5678.
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.app_name) + "    " + phone.substring(0, 3) + "****" + phone.substring(7)));
        // A newly registered account starts without real-name certification.
        assertTrue(texts.contains("未实名认证"));
        // notice, recommend tiles and the life menus of the "my" page
        assertTrue(texts.contains("平价口罩预约已开放，请在首页进入"));
        assertTrue(texts.containsAll(List.of("城市服务", "平价口罩", "复学登记", "我的服务", "资讯")));
        // The documents row is shown for this logged-in user.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_documents).getVisibility());

        // The message icon in the my tab opens the message list.
        main.findViewById(R.id.image_message).performClick();
        assertTrue(ScreenHost.follow(2000) instanceof MyMessageActivity);
    }

    @Test
    public void loggedOutMyTabLeavesTheHeaderEmpty() {
        // ScreenHost.start brings up MainActivity with no login, so the phone text in the header
        // stays empty.
        MainActivity main = (MainActivity) ScreenHost.start();
        tab(main, R.id.tab_my);
        assertEquals("", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void settingsListTheBoundLoginsClearTheCacheAndLogOut() throws IOException {
        MainActivity main = loggedIn(newPhone());
        tab(main, R.id.tab_my);
        main.findViewById(R.id.image_mysetting).performClick();
        Activity settings = ScreenHost.follow(2000);
        assertTrue(settings instanceof MySettingActivity);
        ScreenHost.run(1000);
        // press finds the row by its text in the settings window. The third-party authorized login
        // row opens MySettingBindList with the bound accounts as the serializable bindList extra.
        assertTrue(ScreenHost.press(settings.getWindow().getDecorView(), "三方授权登录"));
        Activity bound = ScreenHost.follow(2000);
        assertTrue(bound instanceof MySettingBindList);
        assertNotNull(bound.getIntent().getSerializableExtra("bindList"));
        // The settings window is still open underneath, so clear cache is pressed there, and the
        // success toast is read after 500 ms.
        assertTrue(ScreenHost.press(settings.getWindow().getDecorView(), "清除缓存"));
        ScreenHost.run(500);
        assertEquals("清除成功", toast());

        // Logging out must open the login screen, turn auto login off and finish both settings and
        // MainActivity, so no logged-in screen stays on the back stack.
        assertTrue(ScreenHost.tap(settings, "退出登录"));
        Activity login = ScreenHost.follow(3000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);
        assertFalse(LoginInfo.getInstance(app()).isAutoLogin());
        assertTrue(settings.isFinishing() && main.isFinishing());
    }

    @Test
    public void aboutChecksTheVersionCallsCustomerServiceAndShowsThePrivacyPolicy() throws IOException {
        // This test starts from the launch intent without logging in, so the about screen is
        // reached while logged out.
        ScreenHost.server();
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        MainActivity main = launch();
        tab(main, R.id.tab_my);
        main.findViewById(R.id.image_mysetting).performClick();
        Activity settings = ScreenHost.follow(2000);
        assertTrue(ScreenHost.press(settings.getWindow().getDecorView(), "关于我们"));
        Activity about = ScreenHost.follow(2000);
        assertTrue(about instanceof AboutUsActivity);
        ScreenHost.run(1000);
        // the server's last version is this one
        about.findViewById(R.id.relative3).performClick();
        ScreenHost.run(300);
        // A matching version gives the already-latest toast and no update prompt.
        assertEquals("已经是最新版本", toast());

        // The number is shown with its hyphen, but the dial intent carries digits only: 0394-12345
        // becomes tel:039412345.
        assertTrue(ScreenHost.texts(about).contains("0394-12345"));
        about.findViewById(R.id.relative2).performClick();
        // relative2 opens a dialog whose call button fires ACTION_DIAL, which opens the dialer
        // with the number filled in rather than placing the call.
        dialog().findViewById(R.id.tv_dialog_phone_call).performClick();
        Intent dial = ScreenHost.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:039412345", String.valueOf(dial.getData()));

        // relative4 starts a screen whose url extra is the app_app_secreate string.
        about.findViewById(R.id.relative4).performClick();
        assertEquals(about.getString(R.string.app_app_secreate), ScreenHost.nextIntent().getStringExtra("url"));
    }

    @Test
    public void anAccountWithoutRealNameCanBeCancelled() throws IOException {
        MainActivity main = loggedIn(newPhone());
        tab(main, R.id.tab_my);
        main.findViewById(R.id.image_mysetting).performClick();
        Activity settings = ScreenHost.follow(2000);
        // The account has no real name yet, which is the case the test covers; its confirmation
        // dialog is read after 300 ms.
        assertTrue(ScreenHost.tap(settings, "注销账号"));
        ScreenHost.run(300);
        // the dialog's left button confirms
        assertTrue(ScreenHost.press(dialog().getWindow().getDecorView(), "确认注销"));
        // Confirming ends on the login screen with the success toast and auto login turned off.
        Activity login = ScreenHost.follow(3000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);
        assertEquals("注销成功", toast());
        assertFalse(LoginInfo.getInstance(app()).isAutoLogin());
    }

    @Test
    public void realNameByHandUpdatesTheMyTabAndANumberTakenByAnotherAccountIsRefused() throws IOException {
        String phone = newPhone();
        MainActivity main = loggedIn(phone);
        // The ID number is derived from this phone, so the second account below can offer exactly
        // the number already certified here.
        Activity result = certify(main, "张三", idNumber(phone));
        assertTrue(String.valueOf(result), result instanceof NewIdentityResultActivity);
        assertTrue(ScreenHost.texts(result).contains("认证成功"));
        ScreenHost.run(500);
        // After 500 ms the my tab shows the certified label without being reopened.
        assertEquals("已实名认证", ((TextView) main.findViewById(R.id.tv_my_identify)).getText().toString());
        // the electronic account row registers the account and goes on to bind a card
        ScreenHost.run(7000);
        // With a real name, the electronic account row leads to NewAddBankActivity with key 2 in
        // its intent.
        main.findViewById(R.id.ll_elec_account).performClick();
        Activity bind = ScreenHost.follow(2000);
        assertTrue(String.valueOf(bind), bind instanceof NewAddBankActivity);
        assertEquals(2, bind.getIntent().getIntExtra("key", 0));

        // Logs this user out through settings so that a second account can log in within the same
        // app.
        main.findViewById(R.id.image_mysetting).performClick();
        assertTrue(ScreenHost.tap(ScreenHost.follow(2000), "退出登录"));
        assertTrue(ScreenHost.follow(3000) instanceof NewLoginActivity);
        MainActivity other = loggedIn(newPhone());
        // The second account submits the first account's number under another name. The server
        // refuses it, so no result screen follows; a dialog offers the modification manual, and
        // the my tab stays uncertified.
        assertFalse(certify(other, "李四", idNumber(phone)) instanceof NewIdentityResultActivity);
        Dialog refused = dialog();
        assertEquals("查看修改手册", ((TextView) refused.findViewById(R.id.commom_dialog_submit)).getText().toString());
        assertTrue(ScreenHost.texts(other).contains("未实名认证"));
    }
}
