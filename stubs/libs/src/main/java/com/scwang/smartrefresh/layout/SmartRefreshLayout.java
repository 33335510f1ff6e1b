// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not
// served on Maven Central): a pull-to-refresh container. Its children are one RefreshHeader view,
// kept above the top edge, and the content. Pulling the content down from its top reveals the
// header; released at least one header height down, a refresh starts and calls the refresh
// listener; finishRefresh() moves everything back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * A pull-to-refresh container in which one offset becomes the translationY of every child.
 * onInterceptTouchEvent takes over a downward drag only when the content cannot scroll up, and
 * onTouchEvent then follows the finger at half rate. On release the layout either starts a refresh
 * at the header's height or animates back to 0, and finishRefresh also brings offset back to 0.
 * Unlike the library, it has no footer or load-more and never tells the header about state
 * changes. Children past the first header and the first content view are laid out but not tracked.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** A drag moves the content by half the finger's way. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private View headerView;
    private View contentView;
    private OnRefreshListener refreshListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** Starts a refresh as a full pull would: the header shows and the listeners are called. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        startRefresh();
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** May be called from any thread, as the app does from its network callbacks. */
    @Override
    public RefreshLayout finishRefresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::finishRefresh);
            return this;
        }
        if (!refreshing && offset == 0) {
            return this;
        }
        refreshing = false;
        animateTo(0);
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        animateTo(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private void findChildren() {
        headerView = null;
        contentView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (headerView == null && child instanceof RefreshHeader) {
                headerView = child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            if (child == contentView) {
                height = child.getMeasuredHeight();
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                int h = child.getMeasuredHeight();
                child.layout(left, top - h, left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) {
                    return false;
                }
                dragging = true;
                moveTo((int) Math.max(0, (ev.getY() - downY) * DRAG_RATE), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (headerView != null && offset >= headerHeight() && headerHeight() > 0) {
                        startRefresh();
                    } else {
                        animateTo(0);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean contentCanScrollUp() {
        return contentView != null && contentView.canScrollVertically(-1);
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
        animator.start();
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        applyOffset();
        if (multiPurposeListener != null && headerView != null) {
            int h = headerHeight();
            multiPurposeListener.onHeaderMoving((RefreshHeader) headerView, isDragging, h == 0 ? 0f : offset / (float) h,
                    offset, h, h);
        }
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
