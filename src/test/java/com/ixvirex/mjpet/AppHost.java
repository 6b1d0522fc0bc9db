package com.ixvirex.mjpet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import replacementserver.ReplacementServer;

/**
 * The host's part of running the app on Robolectric, for the start program and the tests: the
 * replacement server and the base-URL setting, launching and following activities as a device
 * does, running the main looper until a screen has loaded, and reading a screen (its texts, a PNG).
 * Each looper step also draws the window, as a device's display does every frame: a ViewPager, for
 * one, finishes turning to a tapped tab's page only while it is drawn. Tests use
 * @GraphicsMode(NATIVE), which draws for real.
 */
public final class AppHost {

    /** Looper steps: each runs the main looper 100 ms of its clock on, waits 40 ms for replies, draws a frame. */
    private static final int STEP_MS = 100;
    private static final int WAIT_MS = 40;
    /** A screen counts as loaded once no request has reached the server for this many steps. */
    private static final int QUIET_STEPS = 15;
    private static final int MAX_STEPS = 500;

    private AppHost() {
    }

    /**
     * Starts the replacement server and points the app at it (system property "reader.baseUrl").
     * Call it from @BeforeClass: ApiConfig reads the setting once, before Robolectric creates the
     * application of the first test.
     */
    public static String startServer() {
        String base = ReplacementServer.start();
        System.setProperty("reader.baseUrl", base);
        return base;
    }

    /** Launches the launcher activity as a device does (MAIN/LAUNCHER through the package manager). */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity", info);
        return start(main.setClassName(app, info.activityInfo.name));
    }

    /** Builds the next activity the app has started, as the system would, and waits until it has loaded. */
    public static Activity followStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return start(next);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            awaitLoaded(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (its clock moving on) while network replies arrive on other threads,
     * until the app has sent the replacement server no request for a while.
     */
    public static void awaitLoaded(Activity activity) {
        int last = -1;
        int quiet = 0;
        for (int i = 0; i < MAX_STEPS && quiet < QUIET_STEPS; i++) {
            step(activity);
            int now = ReplacementServer.requests();
            quiet = now == last ? quiet + 1 : 0;
            last = now;
        }
    }

    /** Runs the main looper until a text shows on the screen; fails after MAX_STEPS steps. */
    public static void awaitText(Activity activity, String text) {
        for (int i = 0; i < MAX_STEPS; i++) {
            if (texts(activity).contains(text)) {
                return;
            }
            step(activity);
        }
        fail("\"" + text + "\" did not show; the screen shows " + texts(activity));
    }

    /** Runs the main looper until a condition holds (e.g. a call reached the server); fails after MAX_STEPS steps. */
    public static void await(Activity activity, String what, BooleanSupplier condition) {
        for (int i = 0; i < MAX_STEPS; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            step(activity);
        }
        fail(what + " did not happen; the screen shows " + texts(activity));
    }

    /**
     * Pauses and stops an activity as a device does when the app starts another one over it: call
     * it before followStarted(). Its observers then rest until returnTo() brings it back.
     */
    public static void cover(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "covered"));
    }

    /**
     * Brings a covered activity back to the front as a device does once the activity started over
     * it has finished: it is restarted and resumed; then waits until it has loaded.
     */
    public static void returnTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart",
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "returned"));
        awaitLoaded(activity);
    }

    /**
     * Hands a finished activity's result to the activity that started it for a result, as the
     * system does, and brings that one back.
     */
    public static void finishTo(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        returnTo(caller);
    }

    private static void step(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        try {
            Thread.sleep(WAIT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        draw(activity);
    }

    private static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The texts of the TextViews on the screen (shown and inside the window), in view-tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the view that shows a text as a user would: its nearest clickable view is clicked. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap shows \"" + text + "\"", view);
        view.performClick();
    }

    /** Touches the view that shows a text as a finger does (a list or grid item takes taps this way). */
    public static void press(Activity activity, String text) {
        touch(activity, text, 50);
    }

    /** Holds a finger on the view that shows a text until it counts as a long press. */
    public static void longPress(Activity activity, String text) {
        touch(activity, text, 2L * ViewConfiguration.getLongPressTimeout());
    }

    private static void touch(Activity activity, String text, long holdMs) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A list clicks its item once the item has shown as pressed for a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS + ViewConfiguration.getPressedStateDuration()));
    }

    private static View find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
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

    /** The view with an id nearest around the one that shows a text (a list row's button, say). */
    public static View near(Activity activity, String text, int id) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (view.findViewById(id) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The text a view draws itself (a reader's page draws its lines, it has no TextViews). */
    public static String drawnText(View view) {
        StringBuilder out = new StringBuilder();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.append(text);
                super.drawText(text, x, y, paint);
            }
        });
        return out.toString();
    }

    /** Taps what shows a text and returns the screen it opens. */
    public static Activity open(Activity from, String text) {
        tap(from, text);
        cover(from);
        return followStarted();
    }

    /** Taps a view (by its id) of a screen and returns the screen it opens. */
    public static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        cover(from);
        return followStarted();
    }

    /** Installs the system chooser, as a device has, so that a system share opens. */
    public static void addSystemChooser() {
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, choose);
    }

    /** Draws the window into a PNG file (needs @GraphicsMode(NATIVE)) and returns the file. */
    public static File savePng(Activity activity, File file) throws IOException {
        Bitmap bitmap = draw(activity);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
