/*
 * Loading dialog that can dismiss itself after a timeout. The factory stores the timeout and the
 * listener. show() posts a delayed task to the main looper, and dismiss() cancels that task. If
 * the dialog is still showing when the task runs, the task dismisses it and then calls the
 * listener.
 */
package com.evvilio.xyhunionpay.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.evvilio.xyhunionpay.R;

/**
 * 加载框，显示超过设定时间仍未关闭时回调超时
 */
public class ProgressDialog extends Dialog {
    private long mTimeOut = 0;
    private OnTimeOutListener mTimeOutListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeOutTask = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
                if (mTimeOutListener != null) {
                    mTimeOutListener.onTimeOut(ProgressDialog.this);
                }
            }
        }
    };

    public interface OnTimeOutListener {
        void onTimeOut(ProgressDialog progressDialog);
    }

    public ProgressDialog(Context context) {
        super(context, R.style.upay_progress_dialog);
        setContentView(R.layout.upay_progress_dialog);
    }

    /**
     * @param time     超时时间（毫秒），0 不限时
     * @param listener 超时回调
     */
    public static ProgressDialog createProgressDialog(Context context, long time, OnTimeOutListener listener) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.mTimeOut = time;
        progressDialog.mTimeOutListener = listener;
        return progressDialog;
    }

    public void setMessage(String message) {
        TextView tvMessage = findViewById(R.id.upay_progress_message);
        tvMessage.setText(message);
    }

    @Override
    public void show() {
        boolean wasShowing = isShowing();
        super.show();
        // Checking wasShowing stops a repeated show() from queuing a second timer, and a timeout
        // of 0 or less never arms one, so the dialog stays open until it is dismissed.
        if (!wasShowing && mTimeOut > 0) {
            mHandler.postDelayed(mTimeOutTask, mTimeOut);
        }
    }

    @Override
    public void dismiss() {
        // The task is removed first, so a dialog that is closed by hand never fires the timeout
        // listener later.
        mHandler.removeCallbacks(mTimeOutTask);
        super.dismiss();
    }
}
