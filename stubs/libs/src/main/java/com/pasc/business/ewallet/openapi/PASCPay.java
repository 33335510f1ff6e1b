// Stand-in for com.pasc.business.ewallet.openapi.PASCPay (PASC e-wallet SDK): its cashier is not
// here, so every payment ends unpaid, as cancelled.
package com.pasc.business.ewallet.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pasc.business.ewallet.callback.OnPayListener;

public class PASCPay {
    /** Result code of a payment that was cancelled, nothing paid. */
    private static final int CODE_CANCEL = -1;

    private static final PASCPay INSTANCE = new PASCPay();

    private PASCPay() {
    }

    public static PASCPay getInstance() {
        return INSTANCE;
    }

    /** Calls onPayListener on the main thread with CODE_CANCEL. */
    public void pay(Context context, String appId, String orderInfo, String money, final OnPayListener onPayListener) {
        if (onPayListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> onPayListener.onPayResult(CODE_CANCEL, "支付已取消"));
    }
}
