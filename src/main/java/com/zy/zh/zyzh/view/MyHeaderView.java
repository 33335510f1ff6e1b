/*
 * Builds its content in code as a centred horizontal row: a square progress image, then a vertical
 * column holding a fixed title line and a last-update line that starts empty. Callers fill the
 * image through setmProgressView and the second line through setLastUpdateText; both rely on init
 * having created the views, which every constructor does.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.zy.zh.zyzh.R;

/**
 * Pull-to-refresh header of the home pages: a progress image beside two lines of text, the
 * refresh hint and the time of the last refresh.
 */
public class MyHeaderView extends LinearLayout implements RefreshHeader {
    private ImageView mProgressView;
    private TextView mTitleText;
    private TextView mLastUpdateText;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12 dp becomes the top and bottom padding and also the gap between image and text; on a
        // screen of density 2 that is 24 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);

        // 20 dp square for the image; the int cast drops any fraction, so at density 1.5 this is
        // 30 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mProgressView = new ImageView(context);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = padding;
        addView(mProgressView, progressParams);

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        textLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(getResources().getColor(R.color.my_header_view_text));
        mTitleText.setText(R.string.my_header_view_title);
        textLayout.addView(mTitleText);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastUpdateText.setTextColor(getResources().getColor(R.color.my_header_view_text));
        textLayout.addView(mLastUpdateText);
        // Wrap-content keeps the column at its natural width, so image and text centre together as
        // one block.
        addView(textLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLastUpdateText(String text) {
        mLastUpdateText.setText(text);
    }

    public void setmProgressView(Drawable drawable) {
        mProgressView.setImageDrawable(drawable);
    }
}
