/*
 * ImageView subclass with no added behaviour: each constructor only passes its arguments to the
 * matching ImageView constructor, so layouts can declare and style it like one.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Icon image of the home page title bar (iv_msg).
 */
public class IconView extends ImageView {

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
