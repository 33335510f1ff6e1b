package com.zy.zh.zyzh.NewAccount;

import java.util.Map;

/**
 * Reads the result map the Alipay SDK hands back after a payment. resultStatus is its status code,
 * e.g. "9000" paid, "8000" being processed, "6001" cancelled by the user.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
