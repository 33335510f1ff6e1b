package com.zy.zh.zyzh.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that refuses emoji: typed or pasted text holding an emoji is dropped.
 */
public class ForbidEmojiEditText extends EditText {

    public ForbidEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Added after the filters from the layout (maxLength), which stay in force.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (isEmoji(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        setFilters(filters);
    }

    /**
     * Emoji come as surrogate pairs or as symbols of the "other symbol" and dingbat ranges.
     */
    private static boolean isEmoji(char c) {
        if (Character.isSurrogate(c)) {
            return true;
        }
        if (c == 0xFE0F || c == 0x200D) {
            return true;
        }
        return Character.getType(c) == Character.OTHER_SYMBOL && c >= 0x2100;
    }
}
