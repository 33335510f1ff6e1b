/*
 * Sends one broadcast with no data after user details are saved, so any screen that listens
 * reloads what it shows by itself.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.content.Intent;

import com.zy.zh.zyzh.Item.UserItem;

public class SaveMsgUtil {

    /**
     * 用户信息保存后通知页面刷新显示的用户信息（MyPageFragment 监听 zkt_action_me_info）
     */
    public static void updateLocalInfo(UserItem userItem, Context context) {
        context.sendBroadcast(new Intent("zkt_action_me_info"));
    }
}
