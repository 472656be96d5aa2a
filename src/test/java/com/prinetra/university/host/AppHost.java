package com.prinetra.university.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.dialog.DialogModifyDomain;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.apiserver.ApiServer;

/**
 * The host's part of a run under Robolectric: the stand-in API server on 127.0.0.1, its address in
 * the app's own domain setting, the manifest's launcher activity, the main looper run while the
 * app's own flow goes on (network replies, timers), each started activity brought up as Android
 * would, and a PNG and a view-tree dump of what is on screen.
 */
public final class AppHost {
    private static ApiServer server;
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private AppHost() {
    }

    /** One server for the whole run: the app reads its base address once (Constants.BASE_URL). */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Stores the server's address where the app's domain setting (DialogModifyDomain) keeps it. */
    public static void pointAppAtServer() {
        SPUtils.getInstance(DialogModifyDomain.PREF_NAME).put(DialogModifyDomain.CURR_DOMAINS_KEY, server().baseUrl());
        // a fresh install: the privacy agreement (which a logout keeps) not yet given
        com.prinetra.university.common_work.util.CommonUtils2.setPrivacyAccepted(false);
        // the app's list of screens (AppManager) outlives the Application of the test that made it:
        // it follows this test's screens, as it follows the one Application of a real run
        Application app = RuntimeEnvironment.getApplication();
        app.unregisterActivityLifecycleCallbacks(AppManager.getInstance());
        app.registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs the main looper for wallMs of real time (HTTP replies arrive from other threads), moving the clock on by stepMs a turn. */
    public static void run(long wallMs, long stepMs) {
        long end = System.currentTimeMillis() + wallMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another screen covered the activity and went away: it is paused, stopped, then back in front. */
    public static void coverAndUncover(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
    }

    /** The user left the screen for good: it is paused, stopped and destroyed. */
    public static void close(Activity activity) {
        CONTROLLERS.remove(activity).pause().stop().destroy();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity started, letting the app run up to maxMs of wall time for it (a loaded machine answers late). */
    public static Intent awaitStarted(long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        Intent next = nextStarted();
        while (next == null && System.currentTimeMillis() < end) {
            run(200, 100);
            next = nextStarted();
        }
        return next;
    }

    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Draws view once, as the screen does: a pager's page slides in then. */
    public static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888)));
    }

    /** Draws the activity's window (and a dialog over it) into a PNG and writes the view tree beside it. */
    public static void capture(Activity activity, File dir, String name) throws IOException {
        dir.mkdirs();
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = shownDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        View base = roots.get(0);
        int width = Math.max(base.getWidth(), 1);
        int height = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        StringBuilder tree = new StringBuilder();
        for (View root : roots) {
            root.draw(canvas);
            dump(root, 0, tree);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
            out.write(tree.toString().getBytes("UTF-8"));
        }
    }

    private static void dump(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(" (").append(view.getWidth()).append('x').append(view.getHeight()).append(")\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
