/*
 * Reports whether the "isConfig" flag stored through SpUtil is true.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;

public class CommonUtils {

    /**
     * 判断是否配置过
     */
    public static boolean getIsConfig(Context context) {
        return SpUtil.getInstance().getBoolean("isConfig");

    }

}
