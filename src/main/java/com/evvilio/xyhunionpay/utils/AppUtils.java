/*
 * Checks whether an app is installed by asking the package manager for its package info; the
 * constants hold the package names that get checked.
 */
package com.evvilio.xyhunionpay.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static final String WX_PACKAGE = "com.tencent.mm";//微信
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";//支付宝
    public static final String UNIONPAY_PACKAGE = "com.unionpay";//云闪付

    /**
     * 判断应用是否已安装
     * @param packageName 包名
     */
    public static boolean getPackageExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
