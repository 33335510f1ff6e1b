package com.zy.zh.zyzh.Util;

import android.widget.TextView;

/**
 * Text helpers shared by the list rows and screens.
 */
public class ZyzhTextUtils {

    /**
     * 设置粗体: draws the text of tv in bold whatever font the layout gave it.
     */
    public static void setTextBold(TextView tv) {
        tv.getPaint().setFakeBoldText(true);
        tv.invalidate();
    }
}
