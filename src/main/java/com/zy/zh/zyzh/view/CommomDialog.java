/*
 * Builds a two-button prompt. Chained setters configure its text and buttons, and onCreate applies
 * them once. Both buttons share one click handler, which reports which button was pressed and then
 * dismisses.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * 通用提示框：标题（设置后显示）、内容、取消和确定按钮。
 * 取消按钮只在调用 setNegativeButton 后显示，isSingle 为 true 时只显示确定按钮。
 * 点击任一按钮先回调 listener（confirm：是否点了确定），再关闭提示框。
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    /**
     * The content is fixed at construction; only the title, button names and gravity can be set
     * afterwards.
     */
    private final String content;
    private OnCloseListener listener;
    private boolean isSingle;
    private String title;
    private String positiveName;
    private String negativeName;
    private int contentGravity = Gravity.CENTER;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * This constructor takes no listener, so taps only close the dialog.
     */
    public CommomDialog(Context context, int themeResId, String content, boolean isSingle) {
        super(context, themeResId);
        this.content = content;
        this.isSingle = isSingle;
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener, boolean isSingle) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
        this.isSingle = isSingle;
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the layout's title view, not the window title.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * Like the other setters, this is read only in onCreate, so a call after the first show
     * changes nothing on screen.
     */
    public CommomDialog setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Outside taps do not close the dialog. The back key still cancels it by default, and that
        // path closes it without calling listener.
        setCanceledOnTouchOutside(false);
        titleTxt = findViewById(R.id.commom_dialog_title);
        contentTxt = findViewById(R.id.commom_dialog_content);
        submitTxt = findViewById(R.id.commom_dialog_submit);
        cancelTxt = findViewById(R.id.commom_dialog_cancel);

        contentTxt.setText(content);
        contentTxt.setGravity(contentGravity);
        if (title != null) {
            titleTxt.setText(title);
            titleTxt.setVisibility(View.VISIBLE);
        }
        // Without a name, the button keeps the layout's own text.
        if (positiveName != null) {
            submitTxt.setText(positiveName);
        }
        // isSingle overrides a negative name that has been set.
        if (negativeName != null && !isSingle) {
            cancelTxt.setText(negativeName);
            cancelTxt.setVisibility(View.VISIBLE);
        }
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons use this handler, so a cancel tap counts as not confirmed.
        boolean confirm = v.getId() == R.id.commom_dialog_submit;
        if (listener != null) {
            // The listener runs before dismiss, so it can still act on the open dialog.
            listener.onClick(this, confirm);
        }
        dismiss();
    }
}
