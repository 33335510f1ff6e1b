/*
 * Tip dialog that shows an icon and a message chosen by type. It counts down three seconds on its
 * button and closes itself when the countdown ends or when the button is tapped. Both paths go
 * through close(), which stops the timer, dismisses the dialog if it is showing and calls the
 * callback at most once.
 */
package com.evvilio.xyhunionpay.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.evvilio.xyhunionpay.R;

/**
 * 限时提示框：倒计时结束或点击确定后关闭并回调
 */
public class TimLimitDialog extends Dialog {
    private static final long LIMIT_TIME = 3000;
    private final DialogCallBack callBack;
    private CountDownTimer timer;
    private boolean called = false;

    public interface DialogCallBack {
        void onSuccess();
    }

    /**
     * @param type 1 成功，2 提示，3 失败
     */
    public TimLimitDialog(Context context, String type, String msg, DialogCallBack callBack) {
        super(context, R.style.upay_progress_dialog);
        this.callBack = callBack;
        setContentView(R.layout.upay_dialog_tim_limit);
        // Back presses and outside taps cannot close it, so every close goes through close() and
        // reaches the callback.
        setCancelable(false);
        TextView tvIcon = findViewById(R.id.upay_tip_icon);
        TextView tvMsg = findViewById(R.id.upay_tip_msg);
        final TextView tvOk = findViewById(R.id.upay_tip_ok);
        // Only "1" and "3" pick their own icon; any other type, including null, gets the warning
        // icon.
        if ("1".equals(type)) {
            tvIcon.setText("✓");
            tvIcon.setBackgroundColor(context.getResources().getColor(R.color.upay_tip_success));
        } else if ("3".equals(type)) {
            tvIcon.setText("✕");
            tvIcon.setBackgroundColor(context.getResources().getColor(R.color.upay_tip_fail));
        } else {
            tvIcon.setText("!");
            tvIcon.setBackgroundColor(context.getResources().getColor(R.color.upay_tip_warn));
        }
        tvMsg.setText(msg);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        timer = new CountDownTimer(LIMIT_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 2400 ms left, (2400 + 999) / 1000 = 3, so the
                // label reads 确定(3s) instead of dropping to 2 early.
                tvOk.setText("确定(" + ((millisUntilFinished + 999) / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                close();
            }
        };
    }

    @Override
    public void show() {
        super.show();
        timer.start();
    }

    private void close() {
        timer.cancel();
        if (isShowing()) {
            dismiss();
        }
        // The called flag limits the callback to a single call when both a tap and the timer's
        // onFinish reach close().
        if (!called) {
            called = true;
            if (callBack != null) {
                callBack.onSuccess();
            }
        }
    }
}
