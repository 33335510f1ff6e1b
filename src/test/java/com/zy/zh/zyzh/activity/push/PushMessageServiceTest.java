/*
 * Checks how PushMessageService handles what the push channel delivers. A client id is stored in
 * preferences, and each message is saved to the database and lights the my page dot. A
 * notification is added when the app's process is marked cached, and a type 5 message logs the
 * user out. Each delivery builds the service with Robolectric and starts it once with the intent,
 * and message wraps a JSON string as the UTF-8 payload extra. The tests read the outcome from the
 * DatabaseHelper unread count, SpUtil, the notification shadow and the screens that open.
 */
package com.zy.zh.zyzh.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageServiceTest {
    /**
     * Two type 1 messages with different ids and messageIds; delivered BILL first, they let the
     * list's newest-first order be checked.
     */
    private static final String BILL = "{\"id\":7,\"messageType\":\"1\",\"title\":\"缴费提醒\","
            + "\"text\":\"您有一笔待缴费用\",\"param\":{\"messageId\":\"m-1\"}}";
    private static final String WATER = "{\"id\":9,\"messageType\":\"1\",\"title\":\"停水通知\","
            + "\"text\":\"明日停水\",\"param\":{\"messageId\":\"m-3\"}}";

    /** The push stand-in hands the service what the push channel delivered. */
    private static void deliver(Intent intent) {
        // create then startCommand(0, 1) runs onStartCommand once, with no flags and start id 1;
        // the 300 ms run lets the work it posts finish.
        Robolectric.buildService(PushMessageService.class, intent).create().startCommand(0, 1);
        ScreenHost.run(300);
    }

    /**
     * The service reads the message from the payload extra as UTF-8 bytes of the JSON.
     */
    private static Intent message(String json) {
        return new Intent(RuntimeEnvironment.getApplication(), PushMessageService.class)
                .putExtra("payload", json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void messagesAreStoredDottedNotifiedAndListedThenRead() throws Exception {
        ScreenHost.server();
        Context app = RuntimeEnvironment.getApplication();
        // MainActivity opened with key 2 holds the dot view, which starts hidden before any
        // message arrives.
        Activity main = ScreenHost.open(new Intent(app, MainActivity.class).putExtra("key", 2));
        View dot = main.findViewById(R.id.rrl_my_page_message);
        assertEquals(View.GONE, dot.getVisibility());
        // An intent carrying only a clientid extra is not a message; the service saves the id
        // under the clientid preference.
        deliver(new Intent(app, PushMessageService.class).putExtra("clientid", "cid-42"));
        assertEquals("cid-42", SpUtil.getInstance().getString("clientid"));

        // app in the foreground: stored and dotted, no notification
        deliver(message(BILL));
        // One stored unread message gives an unread count of 1, and the dot turns visible at once.
        assertEquals(1, DatabaseHelper.getInstance(app).getIsMessage());
        assertEquals(View.VISIBLE, dot.getVisibility());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // app in the background: also a notification, whose tap opens the message list
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        deliver(message(WATER));
        // The notification's title is the message title, and sending its content intent opens
        // MyMessageActivity.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("停水通知", shadowOf(notification).getContentTitle());
        notification.contentIntent.send();
        // the list, newest first; opening it reads them all and the dot goes
        Activity messages = ScreenHost.follow(1000);
        assertTrue(String.valueOf(messages), messages instanceof MyMessageActivity);
        List<String> texts = ScreenHost.texts(messages);
        // WATER, delivered last, comes before BILL, with each title followed by its text.
        assertEquals(texts.toString(), Arrays.asList("停水通知", "明日停水", "缴费提醒", "您有一笔待缴费用"),
                texts.subList(texts.indexOf("停水通知"), texts.size()));
        ScreenHost.run(300);
        // Opening the list marks every message read: the unread count drops to 0 and the dot hides
        // again.
        assertEquals(0, DatabaseHelper.getInstance(app).getIsMessage());
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void logoutMessageLogsTheUserOutAndClearsTheMessages() throws Exception {
        ScreenHost.server();
        Context app = RuntimeEnvironment.getApplication();
        // A logged-in user with one stored message, so the logout message has both a login and a
        // message to clear.
        ScreenHost.logIn("13900000301");
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
        deliver(message(BILL));
        // Type 5 logs the user out, starts NewLoginActivity and clears the stored messages,
        // leaving the unread count at 0.
        deliver(message("{\"id\":8,\"messageType\":\"5\",\"title\":\"下线通知\",\"text\":\"账号已在其他设备登录\","
                + "\"param\":{\"messageId\":\"m-2\"}}"));
        assertFalse(LoginInfo.getInstance(app).isAutoLogin());
        assertEquals(NewLoginActivity.class.getName(), ScreenHost.nextIntent().getComponent().getClassName());
        assertEquals(0, DatabaseHelper.getInstance(app).getIsMessage());
    }
}
