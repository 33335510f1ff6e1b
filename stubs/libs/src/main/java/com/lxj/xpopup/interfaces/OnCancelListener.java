// Stand-in for com.lxj.xpopup.interfaces.OnCancelListener (XPopup).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
