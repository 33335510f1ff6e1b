package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;

/**
 * Decoration for the menu grids of the home page. Type 1 draws thin lines between the cells;
 * type 2 leaves a gap between the cells instead.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int type;
    private final int lineWidth;
    private final int space;
    private final Paint paint = new Paint();

    public SpaceItemDecoration(Context context, int type) {
        this.type = type;
        lineWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(context.getResources().getColor(R.color.space_item_decoration_line));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type != 2) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Each of n columns gives up the same width, so the cells stay equal: column i keeps
        // i * space / n on the left and (n - 1 - i) * space / n on the right.
        int spanCount = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position < spanCount ? 0 : space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (type != 1) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int rows = (itemCount + spanCount - 1) / spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            // A line on the right of every cell but the last column, and under every cell but
            // the last row.
            if ((position + 1) % spanCount != 0) {
                c.drawRect(child.getRight() - lineWidth, child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            if (position / spanCount < rows - 1) {
                c.drawRect(child.getLeft(), child.getBottom() - lineWidth, child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
