package com.zy.zh.zyzh.Util;

import android.os.CountDownTimer;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Turns a TextView (a "get code" or "send" button) into a countdown: while it runs the view is
 * disabled and shows the seconds left ("59s"); when it ends, or on reset(), the view is enabled
 * again and shows the hint text. The hint is the view's text when this was created unless
 * setmHintText gives another. start() and reset() may be called from a network callback thread;
 * they then run on the main thread.
 */
public class CountDownUtil {
    private final TextView mTextView;
    private long mCountDownMillis = 60 * 1000;
    private String mHintText;
    /** 0 leaves the colour or background as the layout set it. */
    private int usableColorId;
    private int unusableColorId;
    private int usableBgId;
    private int unusableBgId;
    private CountDownTimer timer;

    public CountDownUtil(TextView textView) {
        mTextView = textView;
        mHintText = textView.getText().toString();
    }

    public CountDownUtil setCountDownMillis(long millis) {
        mCountDownMillis = millis;
        return this;
    }

    /**
     * Text colours (colour resources) while the view can be tapped and while it counts down.
     */
    public CountDownUtil setCountDownColor(int usableColorId, int unusableColorId) {
        this.usableColorId = usableColorId;
        this.unusableColorId = unusableColorId;
        return this;
    }

    public CountDownUtil setUsableBg(int usableBgId) {
        this.usableBgId = usableBgId;
        return this;
    }

    public CountDownUtil setUnusablebg(int unusableBgId) {
        this.unusableBgId = unusableBgId;
        return this;
    }

    public CountDownUtil setmHintText(String hintText) {
        mHintText = hintText;
        mTextView.setText(hintText);
        return this;
    }

    public void start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mTextView.post(this::start);
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        mTextView.setEnabled(false);
        applyStyle(unusableColorId, unusableBgId);
        mTextView.setText(mCountDownMillis / 1000 + "s");
        timer = new CountDownTimer(mCountDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick still shows the full count.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    public void reset() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mTextView.post(this::reset);
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mTextView.setEnabled(true);
        mTextView.setText(mHintText);
        applyStyle(usableColorId, usableBgId);
    }

    private void applyStyle(int colorId, int bgId) {
        if (colorId != 0) {
            mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), colorId));
        }
        if (bgId != 0) {
            mTextView.setBackgroundResource(bgId);
        }
    }
}
