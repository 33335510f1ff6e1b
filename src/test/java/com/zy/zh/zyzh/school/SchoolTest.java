/*
 * Tests the school resumption entry and the fever-symptoms picker. The first test goes from the
 * home menu to the platform screen. There, the student registration dialog sends school
 * administrators to a web page, and the records entry is held back until the user has a real name.
 * That test certifies the user on the stub server partway through and relies on the my tab to
 * refresh the cached flag before the platform screen is reopened. The second test checks that the
 * picker merges earlier choices with new taps and broadcasts the result once.
 */
package com.zy.zh.zyzh.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.school.activity.FeverSymptomsActivity;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.school.activity.SchoolRegisterSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    @Test
    public void schoolEntryOpensTheAdminPageAndForARealNamedUserTheRecords() throws Exception {
        ScreenHost.server();
        Activity main = ScreenHost.logIn("13900000201");
        // The entry appears only after the home menu has loaded, hence the wait before pressing
        // it.
        assertTrue(ScreenHost.runUntil(5000, () -> ScreenHost.texts(main).contains("复学登记")));
        assertTrue(ScreenHost.press(main.getWindow().getDecorView(), "复学登记"));
        Activity school = ScreenHost.follow(10000);
        assertTrue(String.valueOf(school), school instanceof SchoolPlatflamActivity);

        assertTrue(ScreenHost.press(school.getWindow().getDecorView(), "学生复学登记"));
        ScreenHost.run(300);
        assertTrue(ScreenHost.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我是学校负责人"));
        Intent web = ScreenHost.nextIntent();
        // The administrator choice starts the shared web container, not a native screen; only the
        // url's ending is checked, because its root comes from stored settings.
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/static/school/code/admin.html"));

        // no real name yet: the identity prompt instead of the records
        assertTrue(ScreenHost.press(school.getWindow().getDecorView(), "复学登记记录"));
        // Null means no screen started: without a real name, the records stay closed and a prompt
        // dialog shows instead.
        ScreenHost.run(500);
        assertNull(ScreenHost.nextIntent());
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.commom_dialog_content);
        assertEquals("你还未实名认证，请先认证", prompt.getText().toString());

        // Certifies straight through the server's API, bypassing the identity screens.
        ScreenHost.post("/app-server/certification/v2/primary_certification", "name", "李四", "cardNum", "412702199203040028");
        main.findViewById(R.id.tab_my).performClick(); // the my tab reloads the real-name state
        // Waits until the my tab has stored the real-name flag that the platform screen checks.
        assertTrue(ScreenHost.runUntil(10000, () -> SpUtil.getInstance().getBoolean("is_idcode_user")));
        // opened again (the same screen ignores a second tap within a second)
        school = ScreenHost.open(new Intent(RuntimeEnvironment.getApplication(), SchoolPlatflamActivity.class));
        assertTrue(ScreenHost.press(school.getWindow().getDecorView(), "复学登记记录"));
        Activity records = ScreenHost.follow(10000);
        assertTrue(String.valueOf(records), records instanceof SchoolRegisterSelectActivity);
        // This user has no records yet, so the records screen receives an empty JSON array as its
        // data extra.
        assertEquals("[]", records.getIntent().getStringExtra("data"));
    }

    @Test
    public void symptomPickerTicksEarlierChoicesAndSendsBackTheNewOnes() {
        ScreenHost.server();
        List<String> sent = new ArrayList<>();
        // Collects the otherSymptoms extra of every matching broadcast, so the assert below also
        // proves that only one was sent.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent.getStringExtra("otherSymptoms"));
            }
        }, new IntentFilter("action_student_fever_symptoms"));
        // Earlier choices arrive as a single comma-separated string.
        Activity fever = ScreenHost.open(new Intent(RuntimeEnvironment.getApplication(), FeverSymptomsActivity.class)
                .putExtra("other", "发热,头晕"));
        // The wait ends once the server's symptom list has loaded, since ticking earlier choices
        // depends on it.
        assertTrue(ScreenHost.runUntil(5000, () -> ScreenHost.texts(fever).contains("咳嗽")));
        // 发热 is on the server's list and comes back ticked; 头晕 is not and goes to the text box
        assertEquals("头晕", ((EditText) fever.findViewById(R.id.fever_et)).getText().toString());
        assertTrue(ScreenHost.press(fever.getWindow().getDecorView(), "咳嗽"));
        assertTrue(ScreenHost.press(fever.getWindow().getDecorView(), "确定"));
        ScreenHost.run(100);
        // The two ticked items come before the free text, all joined by commas into one broadcast.
        assertEquals(Collections.singletonList("发热,咳嗽,头晕"), sent);
        // Confirming also closes the picker.
        assertTrue(fever.isFinishing());
    }
}
