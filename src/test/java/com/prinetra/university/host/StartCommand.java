package com.prinetra.university.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinetra.university.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (mvn -q test -Pstart): runs the app in its host from the manifest's
 * launcher activity, following the app's own start flow, and leaves a PNG and a view-tree dump of
 * each screen it reaches under target/start/. Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StartCommand {

    @Test
    public void run() throws Exception {
        File out = new File(System.getProperty("start.dir", "target/start"));
        File[] old = new File(out, "screens").listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        AppHost.pointAppAtServer();
        System.out.println("stand-in API server: " + AppHost.server().baseUrl());
        Intent intent = AppHost.launcherIntent();
        int screen = 0;
        while (intent != null && screen < 10) {
            Activity activity = AppHost.start(intent);
            String name = String.format("%02d-%s", ++screen, activity.getClass().getSimpleName());
            AppHost.run(4000, 100);
            AppHost.capture(activity, new File(out, "screens"), name);
            System.out.println("reached " + activity.getClass().getName() + " -> " + new File(out, "screens/" + name + ".png"));
            Dialog dialog = AppHost.shownDialog();
            View agree = dialog == null ? null : dialog.findViewById(R.id.tv_agree);
            if (agree != null) {
                // the user's part on a first start: accepting the privacy notice the app shows
                System.out.println("user: accepts the privacy notice");
                agree.performClick();
                AppHost.run(3000, 100);
            }
            intent = AppHost.nextStarted();
            for (int i = 0; intent == null && !activity.isFinishing() && i < 5; i++) {
                AppHost.run(2000, 500);
                intent = AppHost.nextStarted();
            }
        }
        AppHost.server().stop();
    }
}
