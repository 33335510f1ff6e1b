/*
 * Drives the mask booking journey end to end under Robolectric against the stub server. A
 * logged-in user with no real name taps the mask menu, passes the identity check by hand and waits
 * for the electronic account to load, then opens the booking screen. The test checks the default
 * quantity and the price note. Booking is refused first for a missing pharmacy and then for a zero
 * balance, and succeeds once the server balance is raised and the button's countdown has run.
 * Every step waits on scheduler time through ScreenHost, so the taps must come in this order.
 */
package com.zy.zh.zyzh.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.MyPageTest;
import com.zy.zh.zyzh.login.LoginFlowTest;
import com.zy.zh.zyzh.mask.activity.MaskAppintmentEndActivity;
import com.zy.zh.zyzh.mask.activity.MaskAppointmentActivity;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomPickerDalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MaskBookingTest {

    @Test
    public void userCertifiedFromTheMenuBooksOnceTheBalanceCoversTheTotal() throws Exception {
        ScreenHost.server();
        // Stored before logIn, so the flag is already set when the login path and the home screen
        // read it.
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        String phone = "13900000101";
        Activity main = ScreenHost.logIn(phone);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        ScreenHost.run(2000);
        // real-name level 0: the menu asks for the identity check first, done by hand
        assertTrue(ScreenHost.press(main.getWindow().getDecorView(), "平价口罩"));
        ScreenHost.run(500);
        // The latest shown dialog is the one the menu tap opened; its certify button leads to the
        // screen that certifyByHand fills in and submits.
        assertTrue(ScreenHost.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证"));
        assertNotNull(MyPageTest.certifyByHand(ScreenHost.follow(3000), "张三", "412702198806150012"));
        // the certification refreshes the my tab, which loads the electronic account; neither
        // the account tab nor the my tab is opened
        assertTrue(ScreenHost.runUntil(10000, () -> !SpUtil.getInstance().getString("account_memberNo").isEmpty()));
        ScreenHost.run(7000);

        assertTrue(ScreenHost.press(main.getWindow().getDecorView(), "平价口罩"));
        Activity mask = ScreenHost.follow(10000);
        assertTrue(ScreenHost.press(mask.getWindow().getDecorView(), "预约口罩"));
        Activity booking = ScreenHost.follow(10000);
        assertTrue(String.valueOf(booking), booking instanceof MaskAppointmentActivity);
        // 5 masks by default, all at the offer price
        assertEquals("5.0", ((TextView) booking.findViewById(R.id.tv_num_num)).getText().toString());
        // 3 masks, all at the offer price, save 3 × (1.5 − 1.0)
        ((TextView) booking.findViewById(R.id.et_num)).setText("3");
        // The note follows the text change alone, with no tap: 3 × 1.5 gives the 4.5 original
        // price. The quantity is then set back to 5, so the amount checked at the end is 5 × 1.0 =
        // 5.0.
        assertEquals("（原价4.5元，已优惠1.5元）", ((TextView) booking.findViewById(R.id.tv_num_num_pic)).getText().toString());
        ((TextView) booking.findViewById(R.id.et_num)).setText("5");
        // no pharmacy yet: the check stops with a toast and the button stays usable
        assertTrue(ScreenHost.press(booking.getWindow().getDecorView(), "确定预约"));
        assertEquals("请选择药店", LoginFlowTest.toast());

        booking.findViewById(R.id.relative).performClick();
        // The pharmacy list is opened for a result, so its intent is kept as pick; the chosen
        // pharmacy is fed back to the booking screen with that same intent.
        Intent pick = ScreenHost.nextIntent();
        Activity pharmacy = ScreenHost.open(pick);
        assertTrue(ScreenHost.runUntil(5000, () -> ScreenHost.texts(pharmacy).contains("项城市百姓药房")));
        pharmacy.findViewById(R.id.tv_area).performClick();
        assertTrue(ScreenHost.runUntil(5000, () -> ShadowDialog.getLatestDialog() instanceof CommomPickerDalog));
        // Confirming the picker at its starting value switches to another area; the wait ends once
        // the first area's pharmacy is gone from the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commom_picker_ok).performClick();
        assertTrue(ScreenHost.runUntil(5000, () -> !ScreenHost.texts(pharmacy).contains("项城市百姓药房")));
        assertTrue(ScreenHost.texts(pharmacy).contains("川汇区"));
        // an area without a drugstore empties the list: none of the area before is left to pick
        pharmacy.findViewById(R.id.tv_area).performClick();
        assertTrue(ScreenHost.runUntil(5000, () -> ShadowDialog.getLatestDialog().isShowing()));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.np_commom_picker)).setValue(3);
        // Confirms index 3, set just above, which is an area with no drugstore.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commom_picker_ok).performClick();
        assertTrue(ScreenHost.runUntil(5000, () -> ScreenHost.texts(pharmacy).contains("商水县")));
        // The extra second makes sure a late list load has not refilled the list before it is
        // checked.
        ScreenHost.run(1000);
        assertFalse(ScreenHost.texts(pharmacy).contains("川汇区中心药店"));
        pharmacy.findViewById(R.id.tv_area).performClick();
        assertTrue(ScreenHost.runUntil(5000, () -> ShadowDialog.getLatestDialog().isShowing()));
        // This picker is confirmed without a value being set, and the test expects the area whose
        // list holds the central drugstore to come back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commom_picker_ok).performClick();
        assertTrue(ScreenHost.runUntil(5000, () -> ScreenHost.texts(pharmacy).contains("川汇区中心药店")));
        assertTrue(ScreenHost.press(pharmacy.getWindow().getDecorView(), "川汇区中心药店"));
        // Robolectric does not pass results between activities on its own, so the pharmacy
        // screen's result code and intent are handed to the booking screen as the answer to pick.
        shadowOf(booking).receiveResult(pick, shadowOf(pharmacy).getResultCode(), shadowOf(pharmacy).getResultIntent());

        // balance 0.00: the check offers a top-up instead of booking
        assertTrue(ScreenHost.press(booking.getWindow().getDecorView(), "确定预约"));
        assertTrue(ScreenHost.runUntil(5000, () -> ShadowDialog.getLatestDialog() instanceof CommomDialog
                && "电子账户余额不足".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.commom_dialog_content)).getText().toString())));
        // No screen was started: at zero balance the top-up offer stays a dialog, and booking does
        // not go ahead.
        assertNull(ScreenHost.nextIntent());
        ShadowDialog.getLatestDialog().dismiss();

        // Only the server's balance changes; 20.00 covers the 5 × 1.0 total, which the next tap
        // checks against.
        ScreenHost.server().setBalance(phone, "20.00");
        ScreenHost.run(30000); // the button counts down 30 s after a tap
        assertTrue(ScreenHost.press(booking.getWindow().getDecorView(), "确定预约"));
        Activity end = ScreenHost.follow(10000);
        assertTrue(String.valueOf(end), end instanceof MaskAppintmentEndActivity);
        String shown = ScreenHost.describe(end);
        // describe flattens the end screen's text so that a failure prints everything it showed.
        assertTrue(shown, shown.contains("数量：5") && shown.contains("金额：5.0") && shown.contains("药房：川汇区中心药店"));
    }
}
