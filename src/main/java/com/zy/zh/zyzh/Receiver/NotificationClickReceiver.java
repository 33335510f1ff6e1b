package com.zy.zh.zyzh.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

/**
 * Receives what PushMessageService sends, each with the message under "data":
 * "zkt_action_getui_push" when a notification is tapped opens the message screen;
 * "zkt_action_getui_push_loginout" (message type "5") logs the user out and opens the login
 * screen.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("zkt_action_getui_push_loginout".equals(intent.getAction())) {
            LoginInfo.getInstance(context).cancelLogin(context);
            Intent login = new Intent(context, NewLoginActivity.class);
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(login);
        } else if ("zkt_action_getui_push".equals(intent.getAction())) {
            Intent message = new Intent(context, MyMessageActivity.class);
            message.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            message.putExtra("data", intent.getStringExtra("data"));
            context.startActivity(message);
        }
    }
}
