package com.zy.zh.zyzh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.zh.zyzh.Util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * Does the host's part under Robolectric: runs the backend stand-in, points the stored root_url
 * at it, turns the clock and the main looper while replies arrive, and starts each activity that
 * the app asks for.
 */
public final class ScreenHost {
    private static StubServer server;
    private static int port;

    private ScreenHost() {
    }

    /** Starts the stand-in server once for this class loader and stores root_url for the app. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                port = server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        SpUtil.getInstance().savaString("root_url", "http://127.0.0.1:" + port);
        return server;
    }

    /** Lets ms of app time pass, with real time for the server's replies. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the next activity the app started, or null. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().windowFocusChanged(true).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs until the app starts another activity (or ms pass) and opens it; null if none. */
    public static Activity follow(long ms) {
        for (long t = 0; t < ms; t += 200) {
            run(200);
            Intent intent = nextIntent();
            if (intent != null && intent.getComponent() != null) {
                return open(intent);
            }
        }
        return null;
    }

    /** The texts a person sees on the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the first visible view on the activity's window that shows the text; false if none. */
    public static boolean tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        return view != null && view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One line for what a screen shows: activity, title, visible texts. */
    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + " | " + activity.getTitle() + " | " + texts(activity);
    }
}
