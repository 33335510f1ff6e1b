// Stand-in for cn.forward.androids.utils.Util (forward androids utilities).
package cn.forward.androids.utils;

import android.content.Context;

public class Util {
    private Util() {
    }

    /** dp in pixels of the context's screen, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
