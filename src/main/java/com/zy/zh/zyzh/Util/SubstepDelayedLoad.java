package com.zy.zh.zyzh.Util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Spreads start-up work over several main-thread steps. delayed(ms) sets the delay for the next
 * run(task), and start() posts every queued step, each delay counted from start(). The calls
 * chain, for example delayed(100).run(a).delayed(200).run(b).start(). clearAllRunable drops every
 * step not run yet.
 */
public class SubstepDelayedLoad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Steps posted by start() and not run yet.
     */
    private final List<Runnable> runnables = new ArrayList<>();
    /**
     * Steps queued since the last start(), with their delays.
     */
    private final List<Runnable> queued = new ArrayList<>();
    private final List<Long> delays = new ArrayList<>();
    private long delay = 0;

    public SubstepDelayedLoad delayed(long delayMillis) {
        delay = delayMillis;
        return this;
    }

    public SubstepDelayedLoad run(final Runnable runnable) {
        queued.add(new Runnable() {
            @Override
            public void run() {
                runnables.remove(this);
                runnable.run();
            }
        });
        delays.add(delay);
        return this;
    }

    public void start() {
        for (int i = 0; i < queued.size(); i++) {
            runnables.add(queued.get(i));
            handler.postDelayed(queued.get(i), delays.get(i));
        }
        queued.clear();
        delays.clear();
    }

    public void clearAllRunable() {
        for (Runnable runnable : runnables) {
            handler.removeCallbacks(runnable);
        }
        runnables.clear();
        queued.clear();
        delays.clear();
    }
}
