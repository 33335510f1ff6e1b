/*
 * Receives GeTui SDK callbacks: pass-through payloads, the client id, online state, notification
 * events and command results. Each payload is parsed as MessageItem JSON, stored in the database
 * and re-broadcast as "zkt_action_getui_push_dialog". While the app is not in the foreground, a
 * system notification is also posted. Message type "5" takes a separate path that clears stored
 * messages, sends a logout broadcast to NotificationClickReceiver and skips the dialog broadcast.
 * The client id is kept in Constant.CID and preferences, and command results are only mapped to
 * string resources and logged.
 */
package com.zy.zh.zyzh.activity.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Receiver.NotificationClickReceiver;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.db.DatabaseHelper;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class PushMessageService extends GTIntentService {

    private final String TAG = "PushMessageService";
    private NotificationManager mNotificationManager;
    private Handler handler;

    public PushMessageService() {

    }

    /**
     * Only logs the process id.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtil.showLog("pid===" + pid);

    }

    /**
     * 处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // A payload without bytes is logged and produces no broadcast, notification or database
        // row.
        if (payload == null) {
            LogUtil.showLog(TAG, "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);

            LogUtil.showLog(TAG, "receiver payload = " + data);
            // Built before parsing so the catch below can still fall through to sending it. A
            // payload that is not valid MessageItem JSON still reaches the dialog receiver as raw
            // text.
            Intent broadIntent = new Intent("zkt_action_getui_push_dialog");
            broadIntent.putExtra("data", data);
            try {
                Gson gson = new Gson();
                MessageItem messageItem = gson.fromJson(data, MessageItem.class);
                // Notifications are posted only while the app is in the background; in the
                // foreground the dialog broadcast below is what reaches the user. Type "5" never
                // gets a notification.
                if (!ViewUtil.isForeground(context)) {
                    //不是最上层进行弹窗
                    if (!messageItem.getMessageType().equals("5")) {
                        setNotification(context, messageItem);
                    }
                }

                // The delete runs before the insert below, so the logout message itself is written
                // after the old messages are removed. The explicit intent targets
                // NotificationClickReceiver directly.
                if (messageItem.getMessageType().equals("5")) {
                    messageItem.setIs(true);
                    DatabaseHelper.getInstance(MyApp.getApplication()).deleteMessage();
                    Intent intent = new Intent(context, NotificationClickReceiver.class);
                    intent.setAction("zkt_action_getui_push_loginout");
                    intent.putExtra("data", data);
                    sendBroadcast(intent);
                }

                // A null param throws here; the catch then skips storing the message, and the
                // dialog broadcast is still sent.
                messageItem.setMessageId(messageItem.getParam().getMessageId());
                messageItem.setParamString(new Gson().toJson(messageItem.getParam()));
                DatabaseHelper.getInstance(context).insertMessage(messageItem);

                // Returning here keeps type "5" from reaching the dialog broadcast and the
                // counter.
                if (messageItem.getMessageType().equals("5")) {
                    return;
                }

            } catch (Exception e) {
                LogUtil.showLog(TAG, e.getMessage());
            }

            sendBroadcast(broadIntent);
            // cnt counts payloads equal to the push_transmission_data string resource.
            if (data.equals(getResources().getString(R.string.push_transmission_data))) {
                cnt += 1;
            }
            LogUtil.showLog(TAG, "receiver payload ===================== ");
        }
    }

    /**
     * Does nothing when msgItem is null.
     */
    private void setNotification(Context context, MessageItem msgItem) {
        if (msgItem != null) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // From API 26 a notification needs a channel. Registering the same id for every
            // message keeps a single channel rather than adding new ones.
            String channelId = "CHANNEL_ID";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//如果SDK大于等于26，则创建一个通道
                NotificationChannel channel = new NotificationChannel(channelId, "消息", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
            }
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            Intent intent = new Intent(context, NotificationClickReceiver.class);
            intent.setAction("zkt_action_getui_push");
            // The item is serialized again into the "data" extra, so the receiver gets the parsed
            // object rather than the raw payload text.
            intent.putExtra("data", new Gson().toJson(msgItem));
            final Intent viewIntent = intent;
            // The long id is cast to int for both the request code and the notification id, which
            // keeps only the low 32 bits: id 4294967297 becomes 1. Messages with the same int id
            // replace each other's notification, and FLAG_UPDATE_CURRENT swaps the extras of the
            // existing PendingIntent.
            final PendingIntent mPendingIntent = PendingIntent.getBroadcast(context, (int) msgItem.getId(), viewIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Before API 26, DEFAULT_ALL and PRIORITY_HIGH set sound, vibration and heads-up
            // display; from API 26 the channel's IMPORTANCE_HIGH governs these. The lights are
            // red, 200 ms on and 200 ms off.
            builder.setContentTitle(msgItem.getTitle())
                    .setContentText(msgItem.getText())
                    .setContentIntent(mPendingIntent)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                    .setSmallIcon(R.mipmap.push_small)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setLights(0xffff0000, 200, 200)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            mNotificationManager.notify((int) msgItem.getId(), builder.build());
        }
    }

    /**
     * Static, so the count is shared across service instances in the process and resets only when
     * the process restarts.
     */
    private static int cnt = 0;

    /**
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtil.showLog(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // Constant.CID is set before the broadcast, which carries no extras, so receivers can read
        // the id from there. The preference copy is written after the broadcast.
        Constant.CID = clientid;
        Intent broadIntent = new Intent("zkt_action_update_cid");
        sendBroadcast(broadIntent);

        SpUtil.getInstance().savaString("clientid", clientid);
    }

    /**
     * cid 离线上线通知
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only the latest state is kept, under isOnline.
        SpUtil.getInstance().savaBoolean("isOnline", online);

        LogUtil.showLog(TAG, "onReceiveOnlineState =========> " + (online ? "online" : "offline"));
    }

    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Codes outside these four are ignored. Each cast relies on the SDK passing the subclass
        // that matches the code; a mismatch throws ClassCastException.
        int action = cmdMessage.getAction();

        // 10009 设置标签, 10010 绑定别名, 10011 解绑别名, 10006 第三方回执
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Only logs; the fields are read into locals just for the log line.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        LogUtil.showLog(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Also only logs. The app's own notifications from setNotification open through
        // NotificationClickReceiver instead.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        LogUtil.showLog(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Integer.valueOf throws NumberFormatException for a null or non-numeric code, and the
     * exception propagates out of onReceiveCommandResult. Unlisted codes keep the
     * unknown-exception text, so 20007 logs the same text as 20005. The result is only logged.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }

        LogUtil.showLog(TAG, "settag result sn = " + sn + ", code = " + code
                + ", text = " + getResources().getString(text));
    }

    /**
     * Same pattern for alias binding. The text starts as the unknown-exception string, so unlisted
     * codes such as 30004 fall to it.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMsg) {
        String sn = bindAliasCmdMsg.getSn();
        String code = bindAliasCmdMsg.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        // Logs the resource id number, not its text; the next call resolves the text.
        LogUtil.showLog(TAG, "text =" + text);
        LogUtil.showLog(TAG, "bindAlias result sn = " + sn + ", code = " + code
                + ", text = " + getResources().getString(text));
    }

    /**
     * Mirrors bindAliasResult with the unbind strings over the same 3000x codes; an unlisted code
     * keeps unbind_alias_unknown_exception.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:
                break;
        }

        LogUtil.showLog(TAG, "unbindAlias result sn = " + sn + ", code = " + code
                + ", text = " + getResources().getString(text));
    }

    /**
     * Logs the third-party receipt fields only; nothing is stored or broadcast.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        LogUtil.showLog(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
