/*
 * Covers the account security flows: password change, phone change and account cancellation, each
 * reached from a row of the account security list, plus the two result screens left early by their
 * button. Each flow registers a fresh phone on the stub server and walks the screens in order with
 * ScreenHost taps and follows. Each ends on a result screen whose countdown logs the user out and
 * opens the password login screen. The test then logs in again, or fails to, to prove the
 * server-side change took effect.
 */
package com.zy.zh.zyzh.paila;

import static com.zy.zh.zyzh.login.LoginFlowTest.PASSWORD;
import static com.zy.zh.zyzh.login.LoginFlowTest.app;
import static com.zy.zh.zyzh.login.LoginFlowTest.newPhone;
import static com.zy.zh.zyzh.login.LoginFlowTest.passwordLogin;
import static com.zy.zh.zyzh.login.LoginFlowTest.register;
import static com.zy.zh.zyzh.login.LoginFlowTest.toast;
import static com.zy.zh.zyzh.login.LoginFlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.AccountSecurityActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * Taken from ScreenHost before each test; register and lastCode act on it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = ScreenHost.server();
    }

    /** Account security as the settings screen opens it, with a tap on one of its rows. */
    private static Activity accountSecurityRow(int position) {
        // Opened directly rather than through the settings screen, with no extras.
        Activity security = ScreenHost.open(new Intent(app(), AccountSecurityActivity.class));
        RecyclerView rows = security.findViewById(R.id.recyclerView);
        // The row index picks the flow: the tests use 0 for cancellation, 1 for the phone change
        // and 2 for the password change. performClick returns false when no listener handles the
        // click, which fails here.
        assertTrue(rows.getChildAt(position).performClick());
        // Returns the screen the tap started, or null when the row shows a dialog instead, as row
        // 0 does.
        return ScreenHost.follow(2000);
    }

    /** The result screen logs out after its 5 s countdown and opens the password login screen. */
    private static void loggedOutAfterCountdown() {
        // 60 s of scheduler time is well past the 5 s countdown, so the login screen has had time
        // to open.
        Activity login = ScreenHost.follow(60000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);
        assertFalse(LoginInfo.getInstance(app()).isLogin());
    }

    /** Left by its button before the countdown ends, a result screen logs out and opens login once. */
    @Test
    public void resultScreensLeftBeforeTheCountdownOpenLoginOnce() {
        // Each result screen gets the extras it displays, and a fresh user is registered before
        // each one so that there is someone to log out.
        for (Intent start : new Intent[]{
                new Intent(app(), PailaLogoutResultActivity.class).putExtra("name", "139****0000").putExtra("regTime", "1"),
                new Intent(app(), PailaRevisePhoneResultActivity.class).putExtra("phone", "13900000000")}) {
            register(server, newPhone());
            Activity result = ScreenHost.open(start);
            assertTrue(result.findViewById(R.id.tv_go_main).performClick());
            assertTrue(ScreenHost.follow(2000) instanceof NewLoginActivity);
            // The countdown must not open a second login screen after the button already did; a
            // null follow over 60 s shows that only one opened.
            assertNull(ScreenHost.follow(60000));
        }
    }

    @Test
    public void changesThePasswordWhenTheOldOneIsRight() {
        String phone = newPhone();
        register(server, phone);
        Activity revise = accountSecurityRow(2);
        assertTrue(String.valueOf(revise), revise instanceof PailaRevisePasswordActivity);
        // The old password is wrong, so no screen opens and the server's error comes back as a
        // toast.
        type(revise, R.id.et_raw_password, "Abcdefg9");
        type(revise, R.id.et_new_password, "Newpass12");
        type(revise, R.id.et_sure_password, "Newpass12");
        assertTrue(ScreenHost.tap(revise, "确认修改"));
        assertNull(ScreenHost.follow(5000));
        assertEquals("原始登录密码错误", toast());

        // Only the old password is retyped; the new and confirmation fields keep the values typed
        // above.
        type(revise, R.id.et_raw_password, PASSWORD);
        assertTrue(ScreenHost.tap(revise, "确认修改"));
        Activity result = ScreenHost.follow(5000);
        assertTrue(ScreenHost.texts(result).contains("稍后请使用您设置的新密码重新登录"));
        loggedOutAfterCountdown();
        // The new password now logs in, so the server stored it.
        assertTrue(passwordLogin(phone, "Newpass12") instanceof MainActivity);
    }

    @Test
    public void changesThePhoneAfterAnSmsCheckOfTheOldOne() {
        String phone = newPhone();
        String newPhone = newPhone();
        register(server, phone);
        Activity verify = accountSecurityRow(1);
        assertTrue(String.valueOf(verify), verify instanceof PailaLogoutVerifyActivity);
        assertTrue(ScreenHost.tap(verify, "获取验证码"));
        ScreenHost.run(3000);
        // The 3 s run lets the code request reach the stub server; lastCode then reads the SMS
        // code it issued for that phone.
        type(verify, R.id.et_code, server.lastCode(phone));
        assertTrue(ScreenHost.tap(verify, "确认"));
        Activity revise = ScreenHost.follow(5000);
        assertTrue(String.valueOf(revise), revise instanceof PailaRevisePhoneActivity);

        type(revise, R.id.et_account, newPhone);
        assertTrue(ScreenHost.tap(revise, "获取验证码"));
        ScreenHost.run(3000);
        type(revise, R.id.et_code, server.lastCode(newPhone));
        assertTrue(ScreenHost.tap(revise, "确认"));
        Activity result = ScreenHost.follow(5000);
        // The masked phone keeps the first three digits and everything from index 7; for example,
        // 13900000000 shows as 139****0000.
        assertTrue(ScreenHost.texts(result).contains(
                "稍后请使用 " + newPhone.substring(0, 3) + "****" + newPhone.substring(7) + " 重新登录"));
        loggedOutAfterCountdown();
        assertTrue(passwordLogin(newPhone, PASSWORD) instanceof MainActivity);
        // The login succeeding is not enough: the stored user must also report the new number as
        // its real phone.
        assertEquals(newPhone, LoginInfo.getInstance(app()).getUser().getRealPhone());
    }

    @Test
    public void cancelsTheAccountAfterNoticeReasonAndPasswordCheck() {
        String phone = newPhone();
        register(server, phone);
        // Row 0 opens a warning dialog rather than a screen, so follow returns null; the dialog's
        // cancel button is what moves on to the notice screen.
        assertNull(accountSecurityRow(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.commom_dialog_cancel).performClick();
        Activity notice = ScreenHost.follow(2000);
        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        // The notice checkbox is ticked before applying, so the apply button can go on to the
        // reason screen.
        assertTrue(ScreenHost.tap(notice, "申请注销"));
        Activity cause = ScreenHost.follow(2000);
        // a reason is required, and the hint does not call it optional
        assertEquals("请输入注销原因", String.valueOf(((TextView) cause.findViewById(R.id.et_logout_cause)).getHint()));
        type(cause, R.id.et_logout_cause, "不再使用");
        assertTrue(ScreenHost.tap(cause, "下一步"));
        Activity verify = ScreenHost.follow(2000);
        // Switches the verify screen to password mode, where the account field takes the phone
        // number.
        assertTrue(ScreenHost.tap(verify, "密码验证"));
        type(verify, R.id.et_IDcode, phone);
        type(verify, R.id.et_password, PASSWORD);
        assertTrue(ScreenHost.tap(verify, "确认注销"));
        Activity result = ScreenHost.follow(5000);
        // The account was registered moments earlier in the same test, so the farewell counts one
        // day.
        assertTrue(ScreenHost.texts(result).contains(
                "亲爱的" + phone.substring(0, 3) + "****" + phone.substring(7) + "用户，感谢您1天的陪伴，期待与您再次相遇~"));
        loggedOutAfterCountdown();
        // The cancelled account can no longer log in: no screen opens, and the server reports that
        // the account does not exist.
        assertNull(passwordLogin(phone, PASSWORD));
        assertEquals("账号不存在", toast());
    }
}
