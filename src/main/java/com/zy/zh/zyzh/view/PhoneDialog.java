/*
 * Dialog that shows the given number and waits for one of its two buttons. Both buttons go through
 * the single onClick, which tells them apart by view id and hands the answer to the optional
 * OnCloseListener before dismissing.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * Asks whether to call the customer service number. "呼叫" reports confirm=true, "取消"
 * confirm=false; both close the dialog.
 */
public class PhoneDialog extends Dialog implements View.OnClickListener {
    private String phone;
    private OnCloseListener listener;

    public PhoneDialog(Context context, int themeResId, String phone, OnCloseListener listener) {
        super(context, themeResId);
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone);
        // Only the buttons close it; a tap outside the dialog does not.
        setCanceledOnTouchOutside(false);
        TextView phoneTextView = (TextView) findViewById(R.id.tv_dialog_phone);
        phoneTextView.setText(phone);
        findViewById(R.id.tv_dialog_phone_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_phone_call).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the call button, here the cancel one, counts as false.
        boolean confirm = v.getId() == R.id.tv_dialog_phone_call;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
