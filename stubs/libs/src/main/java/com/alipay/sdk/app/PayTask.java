// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK): no payment can be made here, so every
// payment ends unpaid, as one the user cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment the user cancelled. */
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once (the caller runs it off the main thread) with resultStatus "6001"
     * (cancelled), an empty result and a memo saying nothing was paid. The map may be changed.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
