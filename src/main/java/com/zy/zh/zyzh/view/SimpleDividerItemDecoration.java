/*
 * Item decoration for a vertical RecyclerView: getItemOffsets reserves dividerHeight px under each
 * row that is not the adapter's last, and onDraw fills that same strip with one colour across the
 * list's width inside its padding. Both apply the same position test, so the reserved space and
 * the drawn line stay in step.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;

/**
 * Draws a horizontal line of the given height (px) under every row of a vertical list except the
 * last one.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final int dividerHeight;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.simple_divider_item_decoration));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and 4 does not; a view with no adapter
        // position (-1) also gets it while the adapter has items, and without an adapter no row
        // does.
        if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (parent.getAdapter() == null || position >= parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, inside the space reserved by
            // getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
