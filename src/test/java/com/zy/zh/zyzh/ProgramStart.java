package com.zy.zh.zyzh;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the backend stand-in, launches the manifest's launcher
 * activity under Robolectric and prints each screen as it opens. Not part of the test run
 * (its name is no test name); run with -Dtest=ProgramStart. -Dstart.tap="text,text" taps, as a
 * person would, the first visible view showing each text, in order, when it appears.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @Test
    public void start() {
        ScreenHost.server();
        long seconds = Long.getLong("start.seconds", 30);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = ScreenHost.open(launch);
        System.out.println("SCREEN " + ScreenHost.describe(screen));
        java.util.Deque<String> taps = new java.util.ArrayDeque<>();
        for (String text : System.getProperty("start.tap", "").split(",")) {
            if (!text.trim().isEmpty()) {
                taps.add(text.trim());
            }
        }
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            if (!taps.isEmpty() && ScreenHost.tap(screen, taps.peek())) {
                System.out.println("TAP " + taps.poll());
            }
            Activity next = ScreenHost.follow(1000);
            if (next != null) {
                screen = next;
                System.out.println("SCREEN " + ScreenHost.describe(screen));
            }
        }
        System.out.println("LAST " + ScreenHost.describe(screen));
    }
}
