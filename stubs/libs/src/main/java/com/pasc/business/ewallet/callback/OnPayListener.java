// Stand-in for com.pasc.business.ewallet.callback.OnPayListener (PASC e-wallet SDK).
package com.pasc.business.ewallet.callback;

public interface OnPayListener {
    /** The payment ended with code and a text for the user. */
    void onPayResult(int code, String result);
}
