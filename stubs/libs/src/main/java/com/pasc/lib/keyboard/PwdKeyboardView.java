// Stand-in for com.pasc.lib.keyboard.PwdKeyboardView (PASC keyboard): a number pad for a
// 6-digit payment password. Keys 0-9 add a digit, "清空" clears, "删除" removes the last digit; the
// sixth digit ends the input and reports the password.
package com.pasc.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Builds a 4x3 grid of buttons in code, keeps the typed digits in password and reports each change
 * to the listener if one is set. Digits past six are ignored, and 删除 on an empty entry reports
 * nothing.
 */
public class PwdKeyboardView extends LinearLayout {
    private static final int PASSWORD_LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private PwdKeyBoardListener listener;

    public PwdKeyboardView(Context context) {
        this(context, null);
    }

    public PwdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"清空", "0", "删除"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (final String key : row) {
                Button button = new Button(context);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setOnClickListener(v -> press(key));
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPwdBoardListener(PwdKeyBoardListener listener) {
        this.listener = listener;
    }

    private void press(String key) {
        if ("清空".equals(key)) {
            password.setLength(0);
            if (listener != null) {
                listener.clearPassWord(0, PASSWORD_LENGTH);
            }
        } else if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.setLength(password.length() - 1);
                if (listener != null) {
                    listener.removePassWord(password.length(), PASSWORD_LENGTH);
                }
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(key);
            if (listener != null) {
                listener.addPassWord(password.length(), PASSWORD_LENGTH);
                if (password.length() == PASSWORD_LENGTH) {
                    listener.onPasswordInputFinish(password.toString(), false);
                }
            }
        }
    }
}
