/*
 * Writes each event id and its parameter map to the log under the UmengEvent tag.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;

import java.util.Map;

/**
 * 统计事件。没有接入统计服务，事件只写入日志。
 */
public class UmengEventUtils {

    public static void onEvent(Context context, Map<String, String> map, String eventId) {
        LogUtil.showLog("UmengEvent", eventId + " " + map);
    }
}
