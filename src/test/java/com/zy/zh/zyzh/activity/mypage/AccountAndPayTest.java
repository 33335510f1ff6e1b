/*
 * Tests the account tab, closing the electronic account, the pay-mode picker, and real-name
 * certification from card photos. Helpers come from MyPageTest. userWithCard gives a user a real
 * name and a bank card on the stub server before opening the account tab. Balances, sent codes and
 * card-reading results come from the stub server. The card-reading results are set through
 * stub.ocr.* system properties, which tearDown clears. setUp closes any LoginInfo session before
 * each test.
 */
package com.zy.zh.zyzh.activity.mypage;

import static com.zy.zh.zyzh.activity.mypage.MyPageTest.app;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.certify;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.dialog;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.idNumber;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.loggedIn;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.newPhone;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.tab;
import static com.zy.zh.zyzh.activity.mypage.MyPageTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.AccountManageActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityResultActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardPayTypeDialog;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.RechargeCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The account tab, the pay-mode picker and real name by photo, for a user who logs in on the start. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndPayTest {
    /**
     * These are the card fields in the same order as the values array in the photo test. Each name
     * becomes a "stub.ocr." system property key.
     */
    private static final String[] OCR = {"name", "gender", "ethnic", "birthday", "address", "idNumber",
            "issueAuthority", "signDate", "expiryDate"};

    /** A real-name user with a bound card, whose account tab has loaded the account. */
    private static MainActivity userWithCard(String phone) throws IOException {
        MainActivity main = loggedIn(phone);
        // Certification must reach the result screen before the card is added on the server. The
        // tab switch then loads the account, together with the card.
        assertTrue(certify(main, "王五", idNumber(phone)) instanceof NewIdentityResultActivity);
        ScreenHost.server().addBankCard(phone, "工商银行", "6222020000001234");
        tab(main, R.id.tab_account);
        return main;
    }

    /** The pay-mode picker as a pay screen opens it; the choices it broadcasts go to the list. */
    private static Activity payModes(List<Intent> choices) {
        // Every "choosePayType" broadcast sent to the application is added to choices, in order of
        // arrival.
        app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                choices.add(intent);
            }
        }, new IntentFilter("choosePayType"));
        // The picker is opened directly with a merchant number, as a pay screen would open it.
        Activity picker = ScreenHost.open(new Intent(app(), SocialCardPayTypeDialog.class).putExtra("mchNo", "M0001"));
        ScreenHost.run(1500);
        return picker;
    }

    @Before
    public void setUp() {
        LoginInfo.getInstance(app()).close();
    }

    @After
    public void tearDown() {
        // Clearing the properties after each test keeps one test's card values from reaching the
        // next.
        for (String field : OCR) {
            System.clearProperty("stub.ocr." + field);
        }
    }

    @Test
    public void accountTabShowsTheAccountCopiesItsNumberShowsAndHidesTheBalanceAndOpensItsManagement() throws IOException {
        String phone = newPhone();
        MainActivity main = userWithCard(phone);
        List<String> texts = ScreenHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("便民生活", "平价口罩", "复学登记")));
        String account = ((TextView) main.findViewById(R.id.tv_account_id)).getText().toString();
        assertTrue(account, account.startsWith("TA"));
        // Tapping the copy view must put exactly the shown account number on the clipboard and
        // toast the success.
        main.findViewById(R.id.tv_fz).performClick();
        ScreenHost.run(300);
        assertEquals(account, ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        // the balance comes with the account's pay channels when the tab loads the account
        ScreenHost.server().setBalance(phone, "12.50");
        tab(main, R.id.tab_home);
        tab(main, R.id.tab_account);
        TextView balance = main.findViewById(R.id.account_money);
        assertTrue(ScreenHost.runUntil(5000, () -> "¥12.50".equals(balance.getText().toString())));
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_open).getVisibility());
        main.findViewById(R.id.image_open).performClick();
        assertEquals("¥ *****", balance.getText().toString());
        // a second tap on the same view counts after a second (of real time: 15 ms a step)
        ScreenHost.run(7000);
        main.findViewById(R.id.image_open).performClick();
        assertEquals("¥12.50", balance.getText().toString());

        main.findViewById(R.id.tv_bank_list).performClick();
        assertTrue(ScreenHost.follow(2000) instanceof MyBankListActivity);
        // The same wait comes before the next tap, so the tap guard does not drop it.
        ScreenHost.run(7000);
        main.findViewById(R.id.tv_right).performClick();
        assertTrue(ScreenHost.follow(2000) instanceof AccountManageActivity);
    }

    @Test
    public void accountManagementClosesTheAccountOnlyWithTheCodeSentForIt() throws IOException {
        String phone = newPhone();
        MainActivity main = userWithCard(phone);
        main.findViewById(R.id.tv_right).performClick();
        Activity manage = ScreenHost.follow(2000);
        assertTrue(manage instanceof AccountManageActivity);
        ScreenHost.run(300);
        // press finds the row or clickable view that holds the text. The confirmation then appears
        // in a dialog, whose own decor view is searched.
        assertTrue(ScreenHost.press(manage.getWindow().getDecorView(), "注销电子账户"));
        ScreenHost.run(300);
        assertTrue(ScreenHost.press(dialog().getWindow().getDecorView(), "销户"));
        Activity code = ScreenHost.follow(5000);
        assertTrue(String.valueOf(code), code instanceof RechargeCodeActivity);
        EditText input = code.findViewById(R.id.plain_input);
        View ok = code.findViewById(R.id.plain_button);
        // An empty code is refused locally with a toast, and the screen stays open.
        ok.performClick();
        assertEquals("请输入验证码", toast());

        String sent = ScreenHost.server().lastCode(phone);
        // A wrong code is picked so it can never equal the one sent. If "000000" was sent,
        // "111111" is used; otherwise "000000" is used.
        input.setText("000000".equals(sent) ? "111111" : "000000");
        ok.performClick();
        // The error comes back from the server, so the test waits for the toast. The screen must
        // not finish on a wrong code.
        assertTrue(ScreenHost.runUntil(5000, () -> "验证码错误".equals(toast())));
        assertFalse(code.isFinishing());

        input.setText(sent);
        ok.performClick();
        assertTrue(ScreenHost.runUntil(5000, code::isFinishing));
        assertEquals("电子账户已注销", toast());
        TextView balance = main.findViewById(R.id.account_money);
        // Once the account is closed, the tab shows "- -" for the balance and hides both the
        // show/hide toggle and the account row.
        assertTrue(ScreenHost.runUntil(5000, () -> "- -".equals(balance.getText().toString())));
        assertEquals(View.GONE, main.findViewById(R.id.image_open).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.relative_account).getVisibility());
    }

    @Test
    public void payModePickerRefusesAnEmptyAccountAndBroadcastsTheCardChosen() throws IOException {
        String phone = newPhone();
        userWithCard(phone);
        List<Intent> choices = new ArrayList<>();
        Activity picker = payModes(choices);
        // A card is listed as its bank name and the last four digits of its number:
        // 6222020000001234 gives "(1234)".
        assertTrue(ScreenHost.texts(picker).containsAll(List.of("电子账户", "工商银行(1234)", "微信支付", "支付宝支付")));
        // adding a card with no pay password set asks for one first, over the picker that stays
        assertEquals(View.VISIBLE, picker.findViewById(R.id.bankcard_add).getVisibility());
        picker.findViewById(R.id.bankcard_add).performClick();
        assertEquals("为了您的账户安全，请先设置支付密码", ((TextView) dialog().findViewById(R.id.commom_dialog_content)).getText().toString());
        assertFalse(picker.isFinishing());
        dialog().dismiss();

        assertTrue(ScreenHost.press(picker.getWindow().getDecorView(), "电子账户"));
        ScreenHost.run(300);
        // Choosing the account with nothing in it shows the no-balance notice. The picker stays
        // open, and nothing is broadcast.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.balance_no).getVisibility());
        assertFalse(picker.isFinishing());
        assertTrue(choices.isEmpty());

        // Choosing the card closes the picker and broadcasts exactly one choice. It carries
        // channel "11", the shown label as payType, and a card id.
        assertTrue(ScreenHost.press(picker.getWindow().getDecorView(), "工商银行(1234)"));
        ScreenHost.run(300);
        assertTrue(picker.isFinishing());
        assertEquals(1, choices.size());
        assertEquals("11", choices.get(0).getStringExtra("channel"));
        assertEquals("工商银行(1234)", choices.get(0).getStringExtra("payType"));
        assertNotNull(choices.get(0).getStringExtra("bankCardId"));
    }

    @Test
    public void realNameByPhotoReadsUploadsAndCertifiesBothSidesOfTheCard() throws IOException {
        String phone = newPhone();
        // The values follow the order of OCR. idNumber(phone) makes the read id number match the
        // one the phone's user certifies with.
        String[] card = {"赵六", "男", "汉", "19900101", "河南省郑州市金水路1号", idNumber(phone), "郑州市公安局", "20200101", "20400101"};
        for (int i = 0; i < OCR.length; i++) {
            System.setProperty("stub.ocr." + OCR[i], card[i]);
        }
        MainActivity main = loggedIn(phone);
        tab(main, R.id.tab_my);
        main.findViewById(R.id.tv_my_identify).performClick();
        Activity identity = ScreenHost.follow(2000);
        assertTrue(identity instanceof NewIdentityInfoActivity);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // An 800-pixel-wide picture is written as an 800 x 600 JPEG into the cache directory, for
        // the album pick to return.
        File photo = ScreenHost.picture(app().getCacheDir() + "/card.jpg", 800);
        for (int side : new int[]{R.id.identity_front_layout, R.id.identity_back_layout}) {
            identity.findViewById(side).performClick();
            ScreenHost.run(500);
            // the photo dialog: pick a picture from the album, which the cropper crops
            dialog().findViewById(R.id.tv_photo_dialog_album).performClick();
            // The album pick is answered with the picture's file URI. The intent that follows is
            // run by ScreenHost.answer, which opens that screen and hands its result back to the
            // identity screen before the upload.
            Intent pick = ScreenHost.nextIntent();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(identity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            ScreenHost.answer(identity, ScreenHost.nextIntent());
            ScreenHost.run(2000);
            assertEquals("图片上传成功", toast());
        }

        // With both sides uploaded, the button opens a dialog of what was read from the card; the
        // test checks the name before submitting.
        identity.findViewById(R.id.identity_btn1).performClick();
        ScreenHost.run(300);
        // what was read from the card, to confirm
        assertEquals("姓名：赵六", ((TextView) dialog().findViewById(R.id.info_name)).getText().toString());
        dialog().findViewById(R.id.submit).performClick();
        Activity result = ScreenHost.follow(5000);
        assertTrue(String.valueOf(result), result instanceof NewIdentityResultActivity);
        assertTrue(ScreenHost.texts(result).contains("认证成功"));
    }
}
