package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to a rectangle with round corners.
 * A radius of at least half the shorter side gives a circle or a pill.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Corner radius in px; 0 draws square corners.
     */
    private float rectAdius = 0;

    public RoundRelativeLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setRectAdius(float adius) {
        rectAdius = adius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (rectAdius <= 0) {
            super.draw(canvas);
            return;
        }
        float radius = Math.min(rectAdius, Math.min(getWidth(), getHeight()) / 2f);
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
