package com.zy.zh.zyzh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.youth.banner.Banner;

/**
 * Banner for pages that scroll vertically: a sideways drag on the banner keeps the touch for the
 * banner, so the scrolling parent does not take it over.
 */
public class BannerCustom extends Banner {
    private final int touchSlop;
    private float startX;
    private float startY;

    public BannerCustom(Context context) {
        this(context, null);
    }

    public BannerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // A mostly vertical drag is handed back to the parent.
                if (dy > touchSlop && dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
