/*
 * Scrolls by reposting a single task to itself every 16 ms, with each run scrolling 2 px. The task
 * keeps going only while both running and canRun are set. start sets both flags. A touch down
 * clears running and removes the post, so the loop ends. Lifting or cancelling the touch calls
 * start again.
 */
package com.zy.zh.zyzh.activity.homepage.vm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that keeps scrolling by itself a few pixels per frame once start() is called. A
 * touch pauses the scrolling, and lifting the finger resumes it.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Roughly one frame at 60 fps, so 2 px per run comes to about 125 px per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    /**
     * Passed to scrollBy for both axes. RecyclerView ignores the axis its layout manager cannot
     * scroll.
     */
    private static final int STEP = 2;
    private final AutoPollTask autoPollTask;
    /**
     * running means the loop is live. canRun is set by the first start and never cleared here, so
     * once it is set, every touch release resumes scrolling.
     */
    private boolean running;
    private boolean canRun;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * The task holds the view weakly, so a pending post does not keep a detached list alive.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(STEP, STEP);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    public void start() {
        // Stopping first removes any pending post. Without it, a second start would run two loops
        // and double the speed.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending post is removed so no scroll runs after detaching. canRun stays set, so a
        // later touch release still restarts the loop.
        removeCallbacks(autoPollTask);
        running = false;
        super.onDetachedFromWindow();
    }
}
