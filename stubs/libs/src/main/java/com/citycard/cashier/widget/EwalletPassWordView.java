// Stand-in for com.citycard.cashier.widget.EwalletPassWordView (city card cashier): a row of
// password boxes, a dot in each box that holds a typed digit.
package com.citycard.cashier.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class EwalletPassWordView extends View {
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int filled = 0;
    private int total = 6;

    public EwalletPassWordView(Context context) {
        this(context, null);
    }

    public EwalletPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.GRAY);
        boxPaint.setStrokeWidth(dp(1));
        dotPaint.setColor(Color.BLACK);
    }

    /** Shows filled of total boxes holding a digit. */
    public void refresh(int filled, int total) {
        this.filled = filled;
        if (total > 0) {
            this.total = total;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) dp(48), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / total;
        float h = getHeight();
        for (int i = 0; i < total; i++) {
            canvas.drawRect(i * cell, 0, (i + 1) * cell, h, boxPaint);
            if (i < filled) {
                canvas.drawCircle(i * cell + cell / 2, h / 2, dp(5), dotPaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
