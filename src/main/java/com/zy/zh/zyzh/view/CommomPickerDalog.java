/*
 * Builds a picker pinned to the bottom of the screen. onCreate stretches the window to full width
 * and loads the strings as the wheel's labels. The OK button passes the wheel's current index to
 * the callback before closing.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Bottom dialog with one wheel over a list of strings. "确定" reports the chosen index to the
 * callback; "取消" just closes the dialog.
 */
public class CommomPickerDalog extends Dialog implements View.OnClickListener {
    private List<String> items;
    private int selected;
    private Callback callback;
    private NumberPicker picker;

    /**
     * selected is the index the wheel starts on.
     */
    public CommomPickerDalog(Context context, List<String> items, int selected, Callback callback) {
        super(context);
        this.items = items;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commom_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        picker = (NumberPicker) findViewById(R.id.np_commom_picker);
        // The wheel's values run from 0 to size-1, with the strings as labels. For items A, B, C,
        // the value 2 shows C and is the index handed back.
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setValue(selected);
        // Scrolling stops at the first and last entries instead of looping.
        picker.setWrapSelectorWheel(false);
        // Keeps the picker's text field from taking focus, so the wheel cannot be typed into and
        // no keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        findViewById(R.id.tv_commom_picker_cancel).setOnClickListener(this);
        findViewById(R.id.tv_commom_picker_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commom_picker_ok && callback != null) {
            // The value passed is an index into items.
            callback.onTimeSelected(picker.getValue());
        }
        dismiss();
    }

    public interface Callback {
        void onTimeSelected(int postition);
    }
}
