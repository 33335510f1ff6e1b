package com.zy.zh.zyzh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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
        // Static tap guards and the cached login outlive a test, while Robolectric resets the
        // clock and the preferences for the next one: start each test from a fresh app state.
        setStatic(com.zy.zh.zyzh.Util.HomePageClickUtil.class, "lastClick", 0L);
        setStatic(com.zy.zh.zyzh.Util.Utils.class, "lastClickTime", 0L);
        setStatic(com.zy.zh.zyzh.myUtils.LoginInfo.class, "loginInfo", null);
        setStatic(com.zy.zh.zyzh.myUtils.LoginInfo.class, "userItem", null);
        return server;
    }

    private static void setStatic(Class<?> owner, String field, Object value) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** Does the system's part for a screen started for a result: runs it and hands its result back. */
    public static void answer(Activity caller, Intent request) {
        Activity screen = open(request);
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A JPEG picture file as a camera or the gallery leaves it (width x 3/4 width). */
    public static java.io.File picture(String path, int width) throws IOException {
        java.io.File file = new java.io.File(path);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(width, width * 3 / 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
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

    /** From the launcher, past the welcome screen (protocol accepted), to the main screen. */
    public static Activity start() {
        server();
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        while (!(screen instanceof com.zy.zh.zyzh.activity.MainActivity)) {
            screen = follow(15000);
            if (screen == null) {
                throw new AssertionError("the main screen did not open");
            }
        }
        run(2000);
        return screen;
    }

    /** A form POST to the server as the app sends it (with the stored login token); the reply text. */
    public static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(SpUtil.getInstance().getString("root_url") + path)
                .header("token", SpUtil.getInstance().getString("toke")).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /**
     * Logs a new phone in: a code is sent to it, then the code screen the login screen opens takes
     * it (the server registers a new number there). Returns the main screen it goes on to.
     */
    public static Activity logIn(String phone) {
        try {
            post("/app-server/user/codeByPhone", "phone", phone, "method", "1");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Activity code = open(new Intent(RuntimeEnvironment.getApplication(), NewPhoneCodeActivity.class)
                .putExtra("from", 2).putExtra("phone", phone).putExtra("userTypeCode", "10001"));
        ((EditText) code.findViewById(R.id.et_code)).setText(server().lastCode(phone));
        code.findViewById(R.id.btn_login).performClick();
        return follow(10000);
    }

    /**
     * Taps, as a person would, what shows the text under root (a window's decor view): the list
     * row or the clickable view that holds it. False if nothing visible shows it.
     */
    public static boolean press(View root, String text) {
        View view = find(root, text);
        while (view != null) {
            View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            if (view.hasOnClickListeners()) {
                return view.performClick();
            }
            view = parent;
        }
        return false;
    }

    /** Runs until done holds (replies have come in) or ms pass; whether it holds. */
    public static boolean runUntil(long ms, BooleanSupplier done) {
        for (long t = 0; t < ms && !done.getAsBoolean(); t += 200) {
            run(200);
        }
        return done.getAsBoolean();
    }
}
