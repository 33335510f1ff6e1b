// Stand-in for com.chinaums.pppay.unify.UnifyPayPlugin (ChinaUMS unified pay plugin): the payment
// apps it hands requests to are not here, so a request pays nothing. The plugin object is also
// given to a web page as a JavaScript interface; it offers the page no methods.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /** Nothing is paid; the request is only logged. */
    public void sendPayRequest(UnifyPayRequest request) {
        Log.i("UnifyPayPlugin", "unpaid: channel " + request.payChannel);
    }
}
